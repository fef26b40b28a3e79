package com.solraren.collage.ui.cutIn;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

public interface CutInObserver {

    /**
     * Called by CutActivity after the cropped image was saved to {@code path}.
     */
    void onCutFinished(FragmentActivity activity, CoroutineScope scope, String path);
}
