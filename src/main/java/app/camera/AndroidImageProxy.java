/*
 * Wraps a platform Image as a FrameProxy. The constructor wraps each image plane in a PlaneProxy
 * once and builds the metadata once. Size, format, image and close calls go straight to the
 * wrapped Image, so closing this proxy closes that image.
 */
package app.camera;

import android.graphics.Matrix;
import android.media.Image;

public final class AndroidImageProxy implements FrameProxy {
    public final Image image;
    public final ImmutableImageMetadata imageInfo;
    public final PlaneProxy[] planes;

    public AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(planes[i]);
            }
        } else {
            // A null plane array becomes an empty array, so getPlanes never returns null.
            this.planes = new PlaneProxy[0];
        }
        // The metadata is built once from the image timestamp, a zero value and a new identity
        // Matrix, so later changes to the image do not reach it.
        this.imageInfo = new ImmutableImageMetadata(androidx.camera.core.impl.t0_2.b, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final ImageMetadata getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return this.planes;
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }
}
