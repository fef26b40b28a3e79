/*
 * Adapts a platform Image.Plane to ImagePlane. Row stride, pixel stride and buffer reads go
 * directly to the wrapped plane, and nothing is cached here.
 */
package app.camera;

import android.media.Image;

import java.nio.ByteBuffer;

public final class PlaneProxy implements ImagePlane {
    public final Image.Plane mPlane;

    public PlaneProxy(Image.Plane plane) {
        this.mPlane = plane;
    }

    @Override
    public final int getRowStride() {
        return this.mPlane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return this.mPlane.getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.mPlane.getBuffer();
    }
}
