/*
 * A scroll listener bound to one DialogRecyclerView that, on each scroll, reads that view's
 * measured height only when it has at least one child.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView

class DialogRecyclerScrollListener(
    @JvmField val recyclerView: DialogRecyclerView
) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    with(this.recyclerView) {
      if (childCount != 0) {
          measuredHeight
      }
    }
  }
}
