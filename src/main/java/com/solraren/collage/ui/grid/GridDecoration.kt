/*
 * Passes space as both of CommonItemDecoration's first two spacings, plus horizontalSpacing.
 */
package com.solraren.collage.ui.grid

import com.solraren.collage.thridtool.CommonItemDecoration

class GridDecoration(space: Int = 0, horizontalSpacing: Int = 0) :
    CommonItemDecoration(space, space, horizontalSpacing)
