/*
 * Forwards ImageReader image-available events to an executor. Each event queues a
 * DelayedLayoutRunnable of kind 23 that carries the owning reader proxy and the callback. The
 * owner's closed flag is checked under the owner's lock, so no task is queued once that flag is
 * set.
 */
package app.camera;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import tasks.DelayedLayoutRunnable;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final AndroidImageReaderProxy owner;
    public final androidx.camera.core.impl.d0_2 callback;
    public final Executor executor;

    public ImageAvailableDispatcher(AndroidImageReaderProxy owner, Executor executor, androidx.camera.core.impl.d0_2 callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        AndroidImageReaderProxy owner = this.owner;
        Executor executor = this.executor;
        androidx.camera.core.impl.d0_2 callback = this.callback;
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new DelayedLayoutRunnable(owner, 23, callback));
            }
        }
    }
}
