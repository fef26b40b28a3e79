package com.solraren.collage.testing;

import static com.solraren.collage.testing.AppServerRule.waitFor;

import android.app.Dialog;
import android.widget.CheckBox;

import com.solraren.collage.R;

import org.robolectric.shadows.ShadowDialog;

/** The bottom login sheet a screen has just shown: tick the agreement and log in with WeChat. */
public final class LoginSheet {
    private LoginSheet() {
    }

    public static void weChatLogin() throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        sheet.findViewById(R.id.tvQuickWxLogin).performClick();
        waitFor(() -> !sheet.isShowing());
    }
}
