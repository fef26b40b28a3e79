package com.solraren.collage.testing;

import android.graphics.Bitmap;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import media.GalleryProvider;

/** The gallery stand-in for a test or the start command: a folder of images served as MediaStore. */
public final class Gallery {
    private Gallery() {
    }

    /** Registers the gallery stand-in over folder (authority "media"). */
    public static GalleryProvider register(File folder) {
        GalleryProvider provider = Robolectric.setupContentProvider(GalleryProvider.class, "media");
        provider.setFolder(folder);
        return provider;
    }

    /** Writes a one-colour PNG of w×h into folder/bucket; later images count as newer (date added). */
    public static File image(File folder, String bucket, String name, int w, int h, int color) throws IOException {
        File file = new File(new File(folder, bucket), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(1_700_000_000_000L + 1000L * count(folder));
        return file;
    }

    private static int count(File dir) {
        int n = 0;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) n += f.isDirectory() ? count(f) : 1;
        return n;
    }
}
