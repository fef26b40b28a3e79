// Stand-in for Huawei IAP: result of the environment check.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final String version;

    public IsEnvReadyResult(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
