package com.solraren.collage.testing;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;

import com.solraren.collage.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The bottom login sheet a screen has just shown: tick the agreement and log in with WeChat or the Huawei ID. */
public final class LoginSheet {
    private LoginSheet() {
    }

    /** The sheet just shown, its agreement ticked. */
    private static Dialog agreedSheet() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.cbAgree)).setChecked(true);
        return sheet;
    }

    public static void weChatLogin() throws InterruptedException {
        Dialog sheet = agreedSheet();
        sheet.findViewById(R.id.tvQuickWxLogin).performClick();
        waitFor(() -> !sheet.isShowing());
    }

    /** The Huawei ID button (a Huawei phone): host answers the sign-in screen it started (request 1000). */
    public static void huaweiLogin(Activity host) throws InterruptedException {
        Dialog sheet = agreedSheet();
        sheet.findViewById(R.id.hwBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the silent sign-in fails; the sign-in screen starts
        ShadowActivity.IntentForResult signIn = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        waitFor(() -> !sheet.isShowing());
    }
}
