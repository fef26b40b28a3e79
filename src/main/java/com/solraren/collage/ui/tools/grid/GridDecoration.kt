package com.solraren.collage.ui.tools.grid

import com.solraren.collage.thridtool.CommonItemDecoration

/**
 * 网格界面的边距
 */
class GridDecoration(spacing: Int = 0, column: Int = 0) :
    CommonItemDecoration(colSpacing = spacing, rowSpacing = spacing, column = column)
