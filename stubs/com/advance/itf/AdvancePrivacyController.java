// Stand-in for the Advance ad SDK: which device signals the SDK may use (the app denies them all).
package com.advance.itf;

public abstract class AdvancePrivacyController {
    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }
}
