package com.solraren.collage.ui.tools.motion;

import androidx.activity.OnBackPressedCallback;

public final class MotionBackCallback extends OnBackPressedCallback {
    public MotionBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
