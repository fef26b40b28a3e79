/*
 * Callback interface that receives each SettableImageProxy passed to it.
 */
package app.camera;

import androidx.camera.core.SettableImageProxy;

public interface ImageProxyListener {
    void onImageProxy(SettableImageProxy imageProxy);
}
