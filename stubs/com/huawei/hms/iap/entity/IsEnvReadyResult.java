// Stand-in for Huawei IAP: result of the environment check.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int returnCode;
    private final String version;

    public IsEnvReadyResult(int returnCode, String version) {
        this.returnCode = returnCode;
        this.version = version;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getVersion() {
        return version;
    }
}
