/*
 * Each change of the switch writes its checked state under the key "sp_person_ad"; nothing here
 * reads it back.
 */
package com.solraren.collage.ui.setting;

import android.widget.CompoundButton;

import com.solraren.component.util.KvUtils;

public final class AdSwitchListener implements CompoundButton.OnCheckedChangeListener{
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KvUtils.put(isChecked, "sp_person_ad");
    }
}
