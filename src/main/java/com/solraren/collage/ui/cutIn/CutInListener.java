package com.solraren.collage.ui.cutIn;

import android.graphics.RectF;

/**
 * Told by CropImageView whenever the crop box moves or resizes.
 */
public interface CutInListener {

    /**
     * @param percentInf crop box edges as fractions of the shown image (left, top, right, bottom)
     * @param freeRatio  width / height of the last free resize, -1 when none
     */
    void setNowPercentInf(RectF percentInf, float freeRatio);
}
