/*
 * Sends a copy-id action event carrying the current user's cid through the settings view model.
 * The click goes through MiscHelpers.debouncedClick rather than calling run() directly.
 */
package com.solraren.collage.ui.setting;

import android.view.View;

import com.solraren.component.LogUtils;
import com.solraren.component.activity.event.ActionEvent;

import click.ClickAction;

public final class CopyIdClickListener implements ClickAction {
    public final SettingEventAVM viewModel;

    @Override
    public final void run() {
        LogUtils.logDebug("app_log", "copy id");
        String cid = viewModel.getUser().getCid();
        // A null cid is replaced by an empty string, so the event never carries null here.
        ActionEvent template = SettingEventAVM.Companion.getActionCopyId().create(cid != null ? cid : "");
        this.viewModel.sendEvent(template);
    }

    @Override
    public final void onClick(View view) {
        com.bumptech.glide.MiscHelpers.debouncedClick(this, view);
    }

    public CopyIdClickListener(SettingEventAVM viewModel) {
        this.viewModel = viewModel;
    }
}
