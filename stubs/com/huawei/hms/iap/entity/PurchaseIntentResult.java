// Stand-in for Huawei IAP: answer to a purchase request (a status carrying the checkout intent).
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {
    private final Status status;
    private final String errMsg;

    public PurchaseIntentResult(Status status, String errMsg) {
        this.status = status;
        this.errMsg = errMsg;
    }

    public Status getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
