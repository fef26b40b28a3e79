/*
 * Glide target that hands a loaded bitmap to one of two owners, chosen by type. For type 0 the
 * owner is a CutActivity. The bitmap is scaled by a compress factor into the activity's
 * sourceBitmap and shown fit-to-screen in its touch image view with zooming off. A
 * CropSizeRunnable posted on the root view then gets both the scaled and the original sizes. Any
 * other type sets the bitmap as a ChatSlideBinding's avatar. A load failure in the type-0 path
 * ends in a shared toast.
 */
package com.solraren.collage.ui.cutIn;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.Toast;

import app.binding.ChatSlideBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.cutIn.touchImageView.ImageViewTouch;
import com.solraren.collage.ui.cutIn.touchImageView.ImageViewTouchBase;
import com.solraren.component.BasicApplication;
import com.solraren.component.util.AppUtils;
import com.solraren.component.util.ResUtils;
import com.solraren.component.util.ToastHolder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CutBitmapTarget extends SimpleTarget<Bitmap> {

    // 0: owner is a CutActivity, otherwise a ChatSlideBinding
    public final int type;
    /**
     * Must match type. Both casts in onResourceReady sit outside the catch, so a wrong owner
     * throws ClassCastException.
     */
    public final Object owner;

    public CutBitmapTarget(Object object, int i) {
        super();
        this.type = i;
        this.owner = object;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap;
        CutActivity.Companion companion;
        switch (type) {
            case 0:
                bitmap = (Bitmap) obj;
                companion = CutActivity.Companion;
                CutActivity cutActivity = (CutActivity) owner;
                cutActivity.getClass();
                int duration = 0;
                try {
                    Matrix matrix = new Matrix();
                    // The same factor on both axes keeps the aspect ratio. For example, 4000x3000
                    // with a factor of 0.5 becomes 2000x1500.
                    float compressScale = AppUtils.INSTANCE.getCompressScale(bitmap, 1.0f);
                    matrix.postScale(compressScale, compressScale);
                    // Stores the original width, not the scaled one. Because this happens before
                    // the size check, a zero-sized bitmap still sets imageWidth but leaves
                    // sourceBitmap untouched.
                    cutActivity.imageWidth = bitmap.getWidth();
                    if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        cutActivity.sourceBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        Bitmap bitmap2 = cutActivity.sourceBitmap;
                        if (bitmap2 != null) {
                            ImageViewTouch imageViewTouch = cutActivity.getBinding().touchImage;
                            imageViewTouch.setImageBitmap(bitmap2);
                            imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                            imageViewTouch.setScaleEnabled(false);
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            float width2 = (float) bitmap2.getWidth();
                            float height2 = (float) bitmap2.getHeight();
                            // Runs later from the root view's message queue, after this callback
                            // returns. It takes the scaled width and height as floats, then the
                            // original ones as ints.
                            cutActivity.getBinding().root.post(new CropSizeRunnable(cutActivity, width2, height2, width, height));
                        }
                    }
                } catch (Throwable th) {
                    // Any Throwable, including running out of memory in createBitmap, ends in a
                    // toast with the fetch-failure text.
                    th.printStackTrace();
                    String message = ResUtils.getString(R.string.toast_fetch_image_fail);
                    BasicApplication.Companion.getClass();
                    BasicApplication application = BasicApplication.Companion.getInstance();
                    // An empty message shows no toast.
                    if (!"".equals(message)) {
                        // long toast for longer texts
                        if (message.length() > 15) {
                            // 1 is Toast.LENGTH_LONG and 0 is LENGTH_SHORT. A 16-character message
                            // gets the long duration; a 15-character one stays short.
                            duration = 1;
                        }
                        // One shared toast, created with the application context, is reused.
                        // Repeated failures change its text and duration instead of stacking new
                        // toasts.
                        Toast toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.setText(message);
                            toast.setDuration(duration);
                        } else {
                            ToastHolder.toast = Toast.makeText(application, message, duration);
                        }
                        Toast shownToast = ToastHolder.toast;
                        if (shownToast != null) {
                            shownToast.show();
                        }
                    }
                }
                return;
            default:
                // Any type other than 0 only sets the avatar, with no scaling or error handling.
                bitmap = (Bitmap) obj;
                ((ChatSlideBinding) owner).avatar.setImageBitmap(bitmap);
                return;
        }
    }
}
