/*
 * Turns a click on the about-us setting into an about-us action event with an empty payload and
 * sends it through the settings view model.
 */
package com.solraren.collage.ui.setting;

import android.view.View;

import com.solraren.component.LogUtils;
import com.solraren.component.activity.event.ActionEvent;

import click.ClickAction;

public final class AboutUsClickListener implements ClickAction {
    public final SettingEventAVM viewModel;

    @Override
    public final void run() {
        LogUtils.logDebug("app_log", "clickAboutUs");
        ActionEvent template = SettingEventAVM.Companion.getActionActionAboutUs().create("");
        this.viewModel.sendEvent(template);
    }

    @Override
    public final void onClick(View view) {
        // onClick never calls run() itself; it passes this listener and the view to
        // MiscHelpers.debouncedClick.
        com.bumptech.glide.MiscHelpers.debouncedClick(this, view);
    }

    public AboutUsClickListener(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
    }
}
