// Stand-in for the Advance ad SDK: native (feed) ad callbacks.
package com.advance;

import android.view.View;

import java.util.List;

public interface AdvanceNativeExpressListener extends AdvanceBaseListener {
    void onAdClicked(View view);

    void onAdClose(View view);

    void onAdLoaded(List<Object> list);

    void onAdRenderFailed(View view);

    void onAdRenderSuccess(View view);

    void onAdShow(View view);
}
