/*
 * Callback pair for a new SurfaceRequest and for preview state changes.
 */
package app.camera;

import androidx.camera.core.SurfaceRequest;

import preview.PreviewState;

public interface SurfaceRequestListener {
    void onSurfaceRequest(SurfaceRequest surfaceRequest);

    void onStateChanged(PreviewState state);
}
