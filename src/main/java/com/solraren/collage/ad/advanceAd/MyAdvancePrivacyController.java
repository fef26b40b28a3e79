/*
 * Forbids every data access the ad SDK asks about: each of the six overridden checks returns
 * false. Because the class and every method are final, no subclass can switch one back on.
 */
package com.solraren.collage.ad.advanceAd;

import com.advance.itf.AdvancePrivacyController;

public final class MyAdvancePrivacyController extends AdvancePrivacyController {

    /**
     * Returns false like the rest, so Wi-Fi state is withheld too.
     */
    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    /*
     限制sdk获取地理位置信息
     */
    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    /*
      限制sdk获取设备信息
     */
    @Override
    public final boolean canUseMacAddress() {
        return false;
    }

    /*
    限制sdk获取已安装的应用信息
     */
    @Override
    public final boolean alist() {
        return false;
    }

    /*
    限制sdk获取手机状态信息
     */
    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    /*
     限制sdk获取网络状态信息
     */
    @Override
    public final boolean canUseNetworkState() {
        return false;
    }
}
