// Stand-in for Huawei IAP: request of the sandbox check.
package com.huawei.hms.iap.entity;

public class IsSandboxActivatedReq {
}
