package unit

import app.util.DpUtil

/** dp to px, e.g. `16f.dp`. */
val Float.dp: Int
    get() = DpUtil.dp2px(this)
