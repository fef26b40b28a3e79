// Stand-in for Huawei IAP: a failed IAP call with its status code.
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;

public class IapApiException extends ApiException {
    public IapApiException(int statusCode) {
        super(statusCode);
    }

    public IapApiException(int statusCode, String message) {
        super(statusCode, message);
    }
}
