/*
 * Runnable that reports a SurfaceResult for its surface to the consumer, with a code chosen by
 * kind.
 */
package app.camera;

import android.view.Surface;

public final class SurfaceResultTask implements Runnable {
    public final int kind;
    public final androidx.core.util.a_2 consumer;
    public final Surface surface;

    public SurfaceResultTask(androidx.core.util.a_2 consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        // Kind 0 sends code 3, and any other kind sends code 4. For example, kind 1 gives
        // SurfaceResult(4, surface).
        switch (this.kind) {
            case 0:
                this.consumer.accept(new SurfaceResult(3, this.surface));
                return;
            default:
                this.consumer.accept(new SurfaceResult(4, this.surface));
                return;
        }
    }
}
