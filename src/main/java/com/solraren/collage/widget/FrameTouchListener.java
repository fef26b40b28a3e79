/*
 * Sends every touch on the attached view to FunFrameView.onSeekBarTouch along with the stored
 * frame view.
 */
package com.solraren.collage.widget;

import android.view.MotionEvent;
import android.view.View;

public final class FrameTouchListener implements View.OnTouchListener {
    public final FunFrameView frameView;

    public FrameTouchListener(FunFrameView funFrameView) {
        this.frameView = funFrameView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FunFrameView.onSeekBarTouch(this.frameView, view, motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
