/*
 * Turns a click into a clear-cache action event and sends it through the settings view model.
 * onClick hands this listener to MiscHelpers.debouncedClick and does not call run() directly.
 */
package com.solraren.collage.ui.setting;

import android.view.View;

import com.solraren.component.BasicApplication;
import com.solraren.component.LogUtils;
import com.solraren.component.R;
import com.solraren.component.activity.event.ActionEvent;

import click.ClickAction;

public final class ClearCacheClickListener implements ClickAction {
    public final SettingEventAVM viewModel;

    @Override
    public final void run() {
        LogUtils.logDebug("app_log", "clickClearCache");
        ActionEvent template = SettingEventAVM.Companion.getActionClearCache().create("file:///android_asset/protocol/"+ BasicApplication.Companion.getInstance().getString(R.string.user_protocol)+".html");
        this.viewModel.sendEvent(template);

    }

    @Override
    public final void onClick(View view) {
        com.bumptech.glide.MiscHelpers.debouncedClick(this, view);
    }

    public ClearCacheClickListener(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
    }
}
