/*
 * Receives WeChat OpenSDK payment results. onCreate builds an IWXAPI and hands it the launching
 * intent, and onNewIntent and onActivityResult pass later intents to the same API. The API reports
 * back through onResp. For payment responses, onResp closes the activity and passes true or false
 * to the callback in PayComponents.instance.TAGET when that target is set. onReq does nothing.
 */
package com.solraren.collage.wxapi;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solraren.component.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import payment.PayComponents;

import payresult.PayTarget;

public class WXPayEntryActivity
extends AppCompatActivity
implements IWXAPIEventHandler {
    /**
     * Stays null if creation in onCreate throws, which is why the other intent handlers check it
     * before use.
     */
    public IWXAPI wxApi;

    // Resets the resource configuration to defaults (e.g. font scale)
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Applied on every getResources call, so each lookup sees the reset configuration.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        IWXAPI api = this.wxApi;
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
            IWXAPI api = this.wxApi;
            Intent intent = this.getIntent();
            api.handleIntent(intent, this);
        }
        catch (Exception exception) {
            LogUtils.logError("bayes_log", exception.getMessage());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer one.
        this.setIntent(intent);
        IWXAPI api = this.wxApi;
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Read before the type check and may be null. In that case responses still finish the
        // activity, but no callback fires.
        PayTarget target = PayComponents.instance.TAGET;
        // Type 5 is a payment response
        if (baseResp.getType() == 5) {
            baseResp = (PayResp)baseResp;
            if (baseResp.errCode == 0) {
                // On errCode 0 the activity is finished before the callback receives true.
                this.finish();
                if (target != null) {
                    LogUtils.logDebug("bayes_log", "wx pay success");
                    ((Function1<Boolean, Unit>) target.callback).invoke(true);
                }
            } else if (baseResp.errCode >= -6 && baseResp.errCode <= -1) {
                // Reached for errCode -6 through -1. For example, -2 logs the code, finishes the
                // activity and passes false. A code such as 1 matches neither branch, which leaves
                // the activity open and fires no callback.
                LogUtils.logDebug("bayes_log", "onResp: \u5fae\u4fe1\u652f\u4ed8\u5931\u8d25\uff1a" + baseResp.errCode);
                this.finish();
                if (target != null) {
                    LogUtils.logDebug("bayes_log", "wx pay failed");
                    ((Function1<Boolean, Unit>) target.callback).invoke(false);
                }
            }
        }
    }
}
