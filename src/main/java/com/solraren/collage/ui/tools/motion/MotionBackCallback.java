package com.solraren.collage.ui.tools.motion;

import androidx.activity.OnBackPressedCallback;

public final class MotionBackCallback extends OnBackPressedCallback {
    public MotionBackCallback(boolean enabled) {
        super(enabled);
    }

    /** Busy while a merge runs: back is then swallowed by this (enabled) callback. */
    public boolean isBusy() {
        return isEnabled();
    }

    public void setBusy(boolean busy) {
        setEnabled(busy);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
