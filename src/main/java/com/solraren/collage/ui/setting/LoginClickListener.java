/*
 * Sends a login action event through the settings view model when clicked. The click is routed
 * through MiscHelpers.debouncedClick rather than calling run() directly.
 */
package com.solraren.collage.ui.setting;

import android.view.View;

import com.solraren.component.LogUtils;
import com.solraren.component.activity.event.ActionEvent;

import click.ClickAction;

public final class LoginClickListener implements ClickAction {
    public final SettingEventAVM viewModel;

    @Override
    public final void run() {
        LogUtils.logDebug("app_log", "click Login");
        // The payload is whatever getPlatform() returns for the view model's user, passed on
        // unchanged.
        ActionEvent template = SettingEventAVM.Companion.getActionLogin().create(viewModel.getUser().getPlatform());
        this.viewModel.sendEvent(template);
    }

    @Override
    public final void onClick(View view) {
        com.bumptech.glide.MiscHelpers.debouncedClick(this, view);
    }

    public LoginClickListener(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
    }
}
