/*
 * Orders files by last-modified time, oldest first; equal times compare as zero.
 */
package com.solraren.collage.ui.composition

import java.io.File

/**
 * 类描述：根据更新时间正序排列
 *
 */
internal class CompositionsComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int {
        return compareValues(a.lastModified(), b.lastModified())
    }
}
