package com.solraren.collage;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Robolectric runs the tests with this Application in place of MyApplication (its "Test" + name
 * rule). Before the app starts, it touches the native graphics' buffer classes once on the main
 * thread: their first use on a background thread (a decode in an editor) can abort the test JVM.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        super.onCreate();
    }
}
