package com.solraren.collage.ui.tools.free.editor;

import android.view.View;

/**
 * Callback pair for scale gestures, each given the target view and this package's detector.
 */
public interface ScaleGestureHandler {
    boolean onScale(View view, ScaleGestureDetector detector);

    boolean onScaleBegin(View view, ScaleGestureDetector detector);
}
