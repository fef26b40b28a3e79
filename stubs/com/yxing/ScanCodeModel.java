// Stand-in for the YXing QR scanner: scan settings (style, sound) and who asked.
package com.yxing;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class ScanCodeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public transient Activity activity;
    public transient Fragment fragment;
    /** Scan frame style id. */
    public int style;
    /** Beep after a code was read. */
    public boolean playAudio = true;

    public ScanCodeModel(Activity activity) {
        this.activity = activity;
    }
}
