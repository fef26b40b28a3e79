/*
 * When the dialog it listens to is dismissed, clears LoginHelper's static callback and activity
 * references so neither outlives the dialog.
 */
package com.solraren.collage.loginandpay.login;

import android.content.DialogInterface;

public final class
LoginDismissListener implements DialogInterface.OnDismissListener{
    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (LoginHelper.loginCallback != null) {
            LoginHelper.loginCallback = null;
        }
        if (LoginHelper.activity != null) {
            LoginHelper.activity = null;
        }
    }
}
