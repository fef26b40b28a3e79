/*
 * Static setters that check caller input and store it on the shared AdMoreConfig singleton. The
 * slot classes read these values during GM initialisation: the app name, a local JSON config from
 * assets, the splash config timeout and the network request info.
 */
package com.obvaro.admore.core;

import android.content.Context;
import android.text.TextUtils;

import com.advance.utils.LogUtil;
import com.obvaro.admore.util.AdMoreUtil;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import org.json.JSONObject;

public class AdMoreSDK {

    public static String getVersion(){
        return "9";
    }



    public static void setAppName(String appName){
        // A null or empty name is logged and ignored, so any earlier value stays in place.
        if(TextUtils.isEmpty(appName)){
            LogUtil.e("请填写正确的app名称");
            return;
        }
        AdMoreConfig.getInstance().appName = appName;
    }

    /**
     * 设置客户本地json配置
     * @param context 上下文
     * @param assetFileName assets文件夹下json文件名
     */
    public static void setGMCustomLocalConfig(Context context, String assetFileName) {
        JSONObject customConfig = null;
        // Read or parse failures are swallowed here so that the null check below handles them; any
        // earlier config then stays set.
        try {
            customConfig = new JSONObject(AdMoreUtil.getAssetJson(context,assetFileName));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (customConfig == null) {
            LogUtil.e("[setGMCustomLocalConfig] 请填写正确的assetFileName");
            return;
        }
        AdMoreConfig.getInstance().gmCustomLocalConfig = customConfig;
    }

    /**
     * 设置开屏config 超时时间
     * @param totalCount config拉取倒计时, 最小值1000, 最大值15000
     */
    public static void setGMSplashConfigLoadTimeOut(int totalCount) {
        // Clamps to 1000..15000 ms, e.g. 500 becomes 1000 and 20000 becomes 15000; GmInitCallback
        // uses this as the delay before ConfigTimeoutTask runs.
        if (totalCount < 1000) totalCount = 1000;

        if (totalCount > 15000) totalCount = 15000;

        try {
            AdMoreConfig.getInstance().splashLoadTimeOut = totalCount;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setGMSplashNetworkRequestInfo(GMNetworkRequestInfo gmNetworkRequestInfo) {
        // A value with a non-empty mAdNetworkSlotId lets waiting splash slots skip the config wait
        // in GmInitCallback.
        AdMoreConfig.getInstance().networkRequestInfo = gmNetworkRequestInfo;
    }

}
