/*
 * Callback that receives a selected PhotoItem together with its position.
 */
package com.solraren.collage.ui.tools.layout.view;

import com.solraren.collage.model.PhotoItem;

public interface PhotoSelectListener {
    void onPhotoSelected(int position, PhotoItem photoItem);
}
