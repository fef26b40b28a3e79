package s2

/**
 * Shared insets of one layout cell: [unit] is half the gap between two neighbouring cells, and
 * each side that touches another cell gets it. Reused between calls, so callers reset the sides
 * first and copy them out afterwards.
 */
object RoundRectInsets {
    var unit = 0f
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    /**
     * Three-picture variants (LayoutActivity.applyTemplate, count 3): 0 three rows, 1 three
     * columns, 2 two on top and one below, 3 two on the left and one tall on the right, 4 one on
     * top and two below, else one tall on the left and two on the right.
     */
    fun fill(childType: Int, index: Int) {
        when (childType) {
            0 -> when (index) {
                0 -> bottom = unit
                1 -> { top = unit; bottom = unit }
                else -> top = unit
            }
            1 -> when (index) {
                0 -> right = unit
                1 -> { left = unit; right = unit }
                else -> left = unit
            }
            2 -> when (index) {
                0 -> { right = unit; bottom = unit }
                1 -> { left = unit; bottom = unit }
                else -> top = unit
            }
            3 -> when (index) {
                0 -> { right = unit; bottom = unit }
                1 -> left = unit
                else -> { top = unit; right = unit }
            }
            4 -> when (index) {
                0 -> bottom = unit
                1 -> { top = unit; right = unit }
                else -> { top = unit; left = unit }
            }
            else -> when (index) {
                0 -> right = unit
                1 -> { left = unit; bottom = unit }
                else -> { left = unit; top = unit }
            }
        }
    }
}
