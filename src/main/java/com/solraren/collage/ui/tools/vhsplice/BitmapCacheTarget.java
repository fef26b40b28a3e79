/*
 * Glide calls onResourceReady when a bitmap load finishes. The target then stores the bitmap in
 * the adapter's bitmapCache under key and shows it in imageView. Adapter, key, view and variant
 * are fixed when the target is built.
 */
package com.solraren.collage.ui.tools.vhsplice;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapCacheTarget extends SimpleTarget<Bitmap> {
    /**
     * Picks the branch in onResourceReady, but 0 and every other value run identical steps.
     */
    public final int variant;
    public final SpliceAdapter adapter;
    public final String key;
    public final AppCompatImageView imageView;

    public BitmapCacheTarget(SpliceAdapter adapter, String key, AppCompatImageView imageView, int variant) {
        super();
        this.variant = variant;
        this.adapter = adapter;
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Both variants cache the bitmap under its key and show it
        switch (this.variant) {
            case 0: {
                Bitmap bitmap = resource;
                // The cache and the view get the same Bitmap reference, with no copy made here.
                this.adapter.bitmapCache.put(this.key, bitmap);
                this.imageView.setImageBitmap(bitmap);
                return;
            }
            default: {
                Bitmap bitmap = resource;
                this.adapter.bitmapCache.put(this.key, bitmap);
                this.imageView.setImageBitmap(bitmap);
                return;
            }
        }
    }
}
