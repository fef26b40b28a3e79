// Stand-in for Huawei IAP: result of the sandbox check (never a sandbox here).
package com.huawei.hms.iap.entity;

public class IsSandboxActivatedResult {
    public String getErrMsg() {
        return "";
    }

    public boolean isProcessConsumed() {
        return false;
    }

    public boolean isSandboxActivated() {
        return false;
    }

    public long getSandboxStartTime() {
        return 0L;
    }

    public long getSandboxEndTime() {
        return 0L;
    }
}
