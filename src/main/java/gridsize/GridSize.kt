package gridsize

import com.solraren.collage.model.BitmapQualityBean

/**
 * Rows of a grid of photoCount photos with gridSize per row, and whether the grid is at least as
 * wide as it is tall (a row holds at least as many cells as there are rows).
 */
fun getGridRowInfo(photoCount: Int, gridSize: Int): Pair<Int, Boolean> {
    val columns = gridSize.coerceAtLeast(1)
    val rows = ((photoCount + columns - 1) / columns).coerceAtLeast(1)
    return Pair(rows, minOf(columns, photoCount.coerceAtLeast(1)) >= rows)
}

/**
 * The full-quality size of a grid: every cell at the largest photo size (oriMaxWidth x
 * oriMaxHight), inner/outer gaps as gridInSize/gridOutSize % of a third of the cell (as the
 * splice renderer does).
 */
fun getGridMaxSize(rows: Int, lineSpRow: Boolean, bean: BitmapQualityBean): Pair<Long, Long> {
    val columns = bean.lineImageSize.coerceAtLeast(1).toLong()
    val cell = maxOf(bean.oriMaxWidth, bean.oriMaxHight, 1L)
    val inner = cell / 3 * bean.gridInSize / 100
    val outer = cell / 3 * bean.gridOutSize / 100
    val width = columns * cell + (columns - 1) * inner + 2 * outer
    val height = rows * cell + (rows - 1) * inner + 2 * outer
    return Pair(width, height)
}
