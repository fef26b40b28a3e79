package com.solraren.collage.myutil

object PermissionUtils {
    /** How much of the photo library the app may read: all, user-selected only, or none. */
    enum class MediaAccessLevel { FULL, PARTIAL, NONE }
}
