/*
 * Sends a log-out action event whose payload is the user object from the settings view model
 * itself, not a string.
 */
package com.solraren.collage.ui.setting;

import android.view.View;

import com.solraren.component.LogUtils;
import com.solraren.component.activity.event.ActionEvent;

import click.ClickAction;

public final class LogOutClickListener implements ClickAction {
    public final SettingEventAVM viewModel;

    @Override
    public final void run() {
        LogUtils.logDebug("app_log", "Log out");
        ActionEvent template = SettingEventAVM.Companion.getActionLogOut().create(viewModel.getUser());
        this.viewModel.sendEvent(template);
    }

    @Override
    public final void onClick(View view) {
        // onClick never calls run() itself; it passes this listener and the view to
        // MiscHelpers.debouncedClick.
        com.bumptech.glide.MiscHelpers.debouncedClick(this, view);
    }

    public LogOutClickListener(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
    }
}
