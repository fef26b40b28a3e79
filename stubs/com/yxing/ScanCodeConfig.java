// Stand-in for the YXing QR scanner: a built scan request (the model and who gets the result).
package com.yxing;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ScanCodeConfig {
    public final Activity activity;
    public final Fragment fragment;
    public final ScanCodeModel model;

    public ScanCodeConfig(ScanCodeModel model) {
        this.model = model;
        this.activity = model.activity;
        this.fragment = model.fragment;
    }
}
