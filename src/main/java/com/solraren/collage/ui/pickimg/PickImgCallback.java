package com.solraren.collage.ui.pickimg;

import androidx.fragment.app.FragmentActivity;

import com.solraren.collage.model.PhotoItem;

import java.util.List;

/**
 * Gets the host activity and the picked images.
 */
public interface PickImgCallback {
    void onImagesPicked(FragmentActivity activity, List<PhotoItem> list);
}
