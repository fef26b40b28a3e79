package com.solraren.collage.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.solraren.collage.model.PhotoItem;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Photos for the tool screens: solid-colour PNGs in a folder, waiting. */
public final class ToolPhotos {
    private ToolPhotos() {}

    /** Writes a w×h PNG of one colour into dir and returns its PhotoItem. */
    public static PhotoItem solid(File dir, String name, int color, int w, int h) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Native graphics must meet the NIO buffer classes on the main thread first: the tools
        // decode and scale on background threads, where that first meeting can abort the JVM.
        bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(bitmap.getByteCount()));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoItem item = new PhotoItem();
        item.setPath(file.getAbsolutePath());
        item.setOriginPath(file.getAbsolutePath());
        item.setName(file.getName());
        item.setWidth(w);
        item.setHeight(h);
        return item;
    }

    /** Runs the main looper (and lets background work finish) until cond holds; fails after 20 s. */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next started activity. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the next started activity and decodes the picture its "deliver" extra hands on. */
    public static Bitmap savedResult() {
        return ToolScreens.savedImage(nextStarted());
    }
}
