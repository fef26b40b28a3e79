package com.solraren.collage.testing;

import android.graphics.Bitmap;

import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Photos made in code for tests, written as PNGs into a temporary folder (needs native graphics). */
public final class Photos {
    private Photos() {
    }

    /** Writes bitmap as a PNG into folder and returns its path. */
    public static String save(TemporaryFolder folder, Bitmap bitmap) throws IOException {
        File file = File.createTempFile("photo", ".png", folder.getRoot());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** A width x height photo of one colour. */
    public static String solid(TemporaryFolder folder, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(folder, bitmap);
    }

    /** What the picker hands an editor (its "deliver" extra): one solid photo per colour. */
    public static DeliverModel deliver(TemporaryFolder folder, int width, int height, int... colors) throws IOException {
        DeliverModel deliver = new DeliverModel();
        for (int color : colors) {
            PhotoItem item = new PhotoItem();
            item.setPath(solid(folder, width, height, color));
            deliver.getPhotoList().add(item);
        }
        return deliver;
    }
}
