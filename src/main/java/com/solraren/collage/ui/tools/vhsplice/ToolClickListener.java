package com.solraren.collage.ui.tools.vhsplice;

import android.app.Activity;
import android.view.View;

import com.solraren.collage.base.BaseApplication;

import java.util.ArrayList;

public final class ToolClickListener implements View.OnClickListener {
    public final int type;

    public ToolClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            case 1: {
                // Click sinks for the frame (0) and text (1) panels: taps on their background
                // must not fall through to the list below.
                return;
            }
            default: {
                // Finishes every open activity and exits the process
                ArrayList activities = BaseApplication.getInstance().activities;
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
