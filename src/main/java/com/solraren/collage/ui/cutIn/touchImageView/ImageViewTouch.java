/*
 * Turns touches on an image view into zoom and pan of the base class's user matrix. While a
 * drawable is set, a scale detector and a gesture detector both see every event. Pinches and
 * double taps go through zoomTo, and drags go through postTranslate. Three flags, on by default
 * and changeable at any time, switch each gesture off. Without a drawable, events fall through to
 * the plain view.
 */
package com.solraren.collage.ui.cutIn.touchImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * {@link ImageViewTouchBase} driven by touch: pinch to zoom, drag to pan, double tap to zoom in
 * or back. Each gesture can be switched off.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private boolean scaleEnabled = true;
    private boolean scrollEnabled = true;
    private boolean doubleTapEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) {
                    return false;
                }
                // The pinch multiplies the current user scale by this frame's factor, and zoomTo
                // clamps it, so 3.5 × 1.5 = 5.25 stops at the default maximum of 4.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only with one finger and no pinch running, so a two-finger gesture
                // does not also move the image.
                if (!scrollEnabled || e2.getPointerCount() > 1 || scaleDetector.isInProgress()) {
                    return false;
                }
                // The distances are the last position minus the new one, so they are negated to
                // move the image with the finger.
                postTranslate(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapEnabled || !scaleEnabled) {
                    return false;
                }
                // Below the midpoint of the zoom range the tap zooms to the maximum, otherwise
                // back to the minimum; with the defaults 1 and 4 the split is 2.5.
                float target = getScale() < (getMaxScale() + getMinScale()) / 2f ? getMaxScale() : getMinScale();
                zoomTo(target, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
