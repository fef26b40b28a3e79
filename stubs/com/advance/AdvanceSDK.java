// Stand-in for the Advance ad SDK: init accepts the call; no ad network is reached.
package com.advance;

import android.content.Context;

import com.advance.itf.AdvancePrivacyController;

public final class AdvanceSDK {
    private AdvanceSDK() {
    }

    public static void initSDK(Context context, String appId, AdvancePrivacyController controller) {
    }
}
