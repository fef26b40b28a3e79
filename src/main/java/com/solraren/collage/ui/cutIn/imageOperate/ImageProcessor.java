/*
 * Building one only creates an ImageRotator and discards it. The class holds no state.
 */
package com.solraren.collage.ui.cutIn.imageOperate;

public final class ImageProcessor {

    public ImageProcessor() {
        new ImageRotator();
    }

}
