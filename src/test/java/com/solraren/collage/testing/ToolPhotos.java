package com.solraren.collage.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Photos for the tool screens: solid-colour PNGs in a folder, the "deliver" intent, waiting. */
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

    /** The intent the picker route gives a tool: extra "deliver" with the photos. */
    public static Intent deliver(Class<?> tool, ToolsType type, PhotoItem... photos) {
        DeliverModel model = new DeliverModel();
        model.getIconModel().setType(type);
        for (PhotoItem p : photos) model.getPhotoList().add(p);
        return new Intent(RuntimeEnvironment.getApplication(), tool).putExtra("deliver", model);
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

    /** Waits for the next started activity and decodes the picture its "deliver" extra hands on. */
    public static Bitmap savedResult() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        DeliverModel model = (DeliverModel) started[0].getSerializableExtra("deliver");
        return BitmapFactory.decodeFile(model.getPhotoList().get(0).getPath());
    }
}
