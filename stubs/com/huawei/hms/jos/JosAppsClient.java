// Stand-in for Huawei HMS JOS: init accepts the call and does nothing.
package com.huawei.hms.jos;

public class JosAppsClient {
    public void init() {
    }
}
