package com.solraren.collage.ui.cutIn.touchImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that places its drawable through a base matrix (fit rule, see {@link DisplayType})
 * and a user matrix (zoom and pan applied by {@link ImageViewTouch}).
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** drawable shown at its own size */
        NONE,
        /** drawable always scaled to fit the view */
        FIT_TO_SCREEN,
        /** drawable scaled down to fit, never up */
        FIT_IF_BIGGER
    }

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final RectF bitmapRect = new RectF();

    protected DisplayType displayType = DisplayType.FIT_IF_BIGGER;
    protected float maxZoom = 4f;
    protected float minZoom = 1f;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != displayType) {
            displayType = type;
            resetMatrix();
        }
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        setImageDrawable(bm == null ? null : new BitmapDrawable(getResources(), bm));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    /** Same as {@link #setImageDrawable}, used by loaders that hand over a finished drawable. */
    public void applyDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            resetMatrix();
        }
    }

    /** Rebuilds the base matrix for the current drawable and view size and clears user zoom. */
    protected void resetMatrix() {
        suppMatrix.reset();
        computeBaseMatrix(getDrawable(), baseMatrix);
        applyMatrix();
    }

    private void computeBaseMatrix(Drawable drawable, Matrix matrix) {
        matrix.reset();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale;
        switch (displayType) {
            case FIT_TO_SCREEN:
                scale = Math.min(viewWidth / w, viewHeight / h);
                break;
            case FIT_IF_BIGGER:
                scale = Math.min(1f, Math.min(viewWidth / w, viewHeight / h));
                break;
            default:
                scale = 1f;
                break;
        }
        matrix.postScale(scale, scale);
        // centre the scaled drawable inside the padded area
        matrix.postTranslate(getPaddingLeft() + (viewWidth - w * scale) / 2f,
                getPaddingTop() + (viewHeight - h * scale) / 2f);
    }

    protected void applyMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
        invalidate();
    }

    /** Current on-screen rectangle of the drawable, or null when there is none. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        bitmapRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        displayMatrix.mapRect(bitmapRect);
        return new RectF(bitmapRect);
    }

    /** User zoom on top of the fit scale (1 = as fitted). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxScale() {
        return maxZoom;
    }

    public float getMinScale() {
        return minZoom;
    }

    /** Zooms to {@code scale} around the view point (centerX, centerY), clamped to min/max. */
    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(minZoom, Math.min(maxZoom, scale));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        center();
        applyMatrix();
    }

    public void postTranslate(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        center();
        applyMatrix();
    }

    /** Keeps the drawable centred when smaller than the view and edge-to-edge when larger. */
    protected void center() {
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float dx = 0f;
        float dy = 0f;
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        suppMatrix.postTranslate(dx, dy);
    }
}
