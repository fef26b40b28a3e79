package com.solraren.collage.ui.tools.vhsplice;

import android.app.Activity;
import android.view.View;

import com.solraren.collage.base.BaseApplication;
import com.solraren.collage.ui.tools.vhsplice.addText.FunTextView;
import com.solraren.collage.util.UserPrivacyDialog;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

public final class ToolClickListener implements View.OnClickListener {
    public final int type;

    public ToolClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Only reads FunBottomView's delegated property table
                KProperty[] properties = FunBottomView.bindingProperties;
                return;
            }
            case 1: {
                // Only reads FunTextView's delegated property table
                KProperty[] properties = FunTextView.bindingProperties;
                return;
            }
            default: {
                // Finishes every open activity and exits the process
                int privacyFlag = UserPrivacyDialog.privacyFlag;
                BaseApplication.companion.getClass();
                ArrayList activities = BaseApplication.Companion.getInstance().activities;
                for (Activity activity : (ArrayList<Activity>) activities) {
                    activity.finish();
                }
                activities.clear();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
