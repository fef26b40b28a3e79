package cutout

import android.widget.PopupWindow

/** Closing the cut-out sub-tool popup leaves the sticker as it is. */
class PopupDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
