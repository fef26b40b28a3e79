/*
 * Moves a floating window by adding the finger's screen travel between touch events to the
 * window's x and y, then asks the service's WindowManager to lay it out again.
 */
package floating

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.solraren.collage.ui.screenshot.WindowService

/**
 * Lets the screenshot service's floating view be dragged: each move shifts the window by the
 * finger's travel since the last event.
 */
class DragTouchListener(private val service: WindowService) : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val params = view.layoutParams as WindowManager.LayoutParams
                // Each step's fraction is dropped, while lastX and lastY keep the exact position.
                // At 0.6 px per event the window therefore never moves.
                params.x += (event.rawX - lastX).toInt()
                params.y += (event.rawY - lastY).toInt()
                lastX = event.rawX
                lastY = event.rawY
                service.getWindowManager().updateViewLayout(view, params)
            }
        }
        // Returning false passes every event on to the view's own onTouchEvent. Moves keep
        // arriving only if that handler consumes ACTION_DOWN.
        return false
    }
}
