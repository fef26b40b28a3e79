package com.solraren.collage.generated.callback;

import android.view.View;

/**
 * Click listener that the binding classes attach to their clickable views. Each instance carries
 * the source id of its view and reports clicks to the binding, which dispatches on that id.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
