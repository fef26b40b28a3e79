package com.solraren.collage.ui.tools.vhsplice

/**
 * Tap modes of the splice list.
 */
object SpliceFragment {
    /** REPLACE: the next tap picks the item to replace; SIGN: a tap selects (marks) the item. */
    enum class ClickModel { REPLACE, SIGN }
}
