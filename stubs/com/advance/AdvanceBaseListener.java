// Stand-in for the Advance ad SDK: callbacks every ad kind shares.
package com.advance;

import com.advance.model.AdvanceError;

public interface AdvanceBaseListener {
    void onAdFailed(AdvanceError advanceError);

    void onSdkSelected(String id);
}
