package com.solraren.collage.ui.pickimg;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Gets the host activity and the picked images as an untyped list.
 */
public interface PickImgCallback {
    void onImagesPicked(FragmentActivity activity, List list);
}
