/*
 * Declares ImageRotator, a class holding only an empty companion object.
 */
package com.solraren.collage.util.image

/**
 * 图片旋转
 */
class ImageRotator {
    companion object
}
