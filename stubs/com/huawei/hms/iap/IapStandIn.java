// Stand-in for Huawei IAP: the one switch of the billing stand-in. Only test code may set it; app code never does.
package com.huawei.hms.iap;

public final class IapStandIn {
    /** false (default): every purchase ends unpaid (cancelled); true: a test's purchase ends paid. */
    public static volatile boolean testPaid = false;

    private IapStandIn() {
    }
}
