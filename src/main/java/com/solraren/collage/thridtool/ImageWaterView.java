/*
 * Draws a watermark bitmap over the view and lets the user drag it with a finger. The position is
 * kept as fractions of the view size (relativeX/Y), and onDraw turns these into pixel offsets on
 * every frame. The image is enlarged by scalePercent and scale, rotated by rotation, and framed by
 * a dashed border while selected. onDraw also rewrites bounds, which hitTest reads to decide
 * whether a touch lands on the watermark, so hit testing reflects the last drawn frame.
 * setImageBitmap must be called before the first draw, because onDraw reads the image's size.
 */
package com.solraren.collage.thridtool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class ImageWaterView extends View {

    //layout
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * Fractions of the view size; 0.5 puts the centre of the watermark in the middle of the view.
     */
    public float relativeX = 0.5f;
    public float relativeY = 0.5f;

    //水印属性
    public Bitmap image;
    public int textColor = Color.WHITE;
    /**
     * Percent from 0 to 100, mapped linearly onto the bitmap paint's alpha from 0 to 255.
     */
    public int transparency = 50;


    /**
     * Degrees, applied with Canvas.rotate about the centre of bounds.
     */
    public float rotation = 315;
    /**
     * Added to 1 as a percentage, so 50 draws the image at 1.5 times its size.
     */
    public int scalePercent = 0;
    public float scale = 1;

    // =============应用外观
    public final TextPaint textPaint = new TextPaint();
    public final Paint borderPaint = new Paint();
    public final Paint bitmapPaint = new Paint();
    /**
     * The drawn image rectangle padded by 25 px on every side, in unrotated coordinates.
     */
    public final RectF bounds = new RectF();

    public boolean needsCenter = true;
    public boolean showBorder = true;

    // =============Touch属性
    public int touchMode = 2;
    public int offsetX = 0;
    public int offsetY = 0;
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    public float downX = 0;
    public float downY = 0;



    public final ArrayList<PointF> pathPoints = new ArrayList<PointF>(2);
    public final Point tmpPoint = new Point(0, 0);
    public final float baseScale = 1;
    public ImageWaterView(Context context) {
        super(context);
        initPaints();
    }

    public ImageWaterView(Context context, int color) {
        super(context);
        this.textColor = color;
        initPaints();
    }

    public ImageWaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ImageWaterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public ImageWaterView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initPaints();
    }
    /**
     * 测试给定的触摸点击是否在水印内
     *
     * @param x 触摸点的x坐标
     * @param y 触摸点的y坐标
     * @return 当触摸点在水印内返回true，否则返回false
     */
    public final boolean hitTest(final float x, final float y) {
        tmpPoint.set((int) x, (int) y);
        final float centerX = bounds.centerX();
        final float centerY = bounds.centerY();
        // Undoes the drawing rotation by turning the touch point through -rotation about the
        // centre of bounds, then tests it against the unrotated rect. With the centre at (100,100)
        // and rotation 90, a touch at (100,150) maps to (150,100).
        final double angle = Math.toRadians(-rotation);
        final float sin = (float) Math.sin(angle);
        final float cos = (float) Math.cos(angle);
        final float dx = tmpPoint.x - centerX;
        final float dy = tmpPoint.y - centerY;
        // The int casts in tmpPoint drop fractions of a pixel before the containment test.
        tmpPoint.set((int) (dx * cos + centerX - dy * sin), (int) (dx * sin + (dy * cos + centerY)));
        return bounds.contains(tmpPoint.x, tmpPoint.y);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
        boolean ret = super.dispatchTouchEvent(ev);
        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                //点击是否在水印范围内
                if (hitTest(x,y)) {
                    showBorder = true;
                    touchMode = 3;
                    lastTouchX = x;
                    lastTouchY = y;
                    return true;
                }
                touchMode = 2;
                showBorder = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchMode = 2;
                return false;
            case MotionEvent.ACTION_UP:
                float afterX = Math.abs(x - downX);
                float afterY = Math.abs(y - downY);
                // Counts as a tap unless the finger moved more than 5 px on both axes, so a purely
                // horizontal 20 px move still selects.
                if (!(afterX > 5f && afterY > 5f)) {
                    if (this.hitTest(x, y)) {
                        showBorder = true;
                        this.invalidate();
                    }
                }
                touchMode = 2;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 3) {
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;
                    // The int casts drop fractional deltas, and relativeX/Y are derived from the
                    // new offsets so the next onDraw keeps this position.
                    offsetX += (int) dx;
                    offsetY += (int) dy;
                    if (measuredWidth > 0) {
                        relativeX = offsetX/(float) measuredWidth;
                    }
                    if (measuredHeight > 0) {
                        relativeY = offsetY/(float) measuredHeight;
                    }
                    invalidate();
                    lastTouchX = x;
                    lastTouchY = y;
                    return true;
                } else {
                    showBorder = false;
                    touchMode = 2;
                    invalidate();
                    return true;
                }
        }
        return ret;
    }

    /**
     *方法用于定义图像应如何在Canvas绘制
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 由相对位置计算偏移
        if (canvas.getWidth() > 0) {
            // With width 1000 and relativeX 0.5, offsetX becomes 500; any offset set elsewhere is
            // replaced here.
            offsetX = (int) (1 * canvas.getWidth() * relativeX);
        }
        if (canvas.getHeight() > 0) {
            offsetY = (int) (1 * canvas.getHeight() * relativeY);
        }

        //矩形变换
        float zoomScale = 1f + scalePercent / 100f;
        Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());

        int width = (int) (image.getWidth() * zoomScale * baseScale);
        int height = (int) ((image.getHeight() * zoomScale * baseScale));
        Rect dst = new Rect(0, 0, width, height);
        dst.offset(offsetX - width / 2, offsetY - height / 2);

        RectF newRect = bounds;

        float scaleX = this.scale;
        float scaleY = scaleX;
        float changeX = newRect.width() * scaleX - newRect.width();
        float changeY = newRect.height() * scaleY - newRect.height() ;
        newRect.left = newRect.left - changeX/2;
        newRect.top = newRect.top - changeY/2;
        newRect.right = newRect.right + changeX/2;
        newRect.bottom = newRect.bottom + changeY/2;
        canvas.save();
        // This rect is what hitTest checks, and its centre matches the centre of dst.
        newRect.set(dst.left - 25, dst.top - 25, dst.right + 25, dst.bottom + 25);
        // Scaling and rotating about that shared centre keeps the watermark in place; save/restore
        // keeps the transform from reaching the border.
        canvas.scale(scale,scale,newRect.centerX(),newRect.centerY());
        canvas.rotate(rotation,newRect.centerX(),newRect.centerY());
        canvas.drawBitmap(image, src, dst, bitmapPaint);
        canvas.restore();

        if (showBorder) {
            canvas.save();
            // The border is rotated like the image but not scaled, so it frames the padded rect at
            // scale 1.
            canvas.rotate(rotation,newRect.centerX(),newRect.centerY());
            canvas.drawRoundRect(newRect, 3, 3, borderPaint);
            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes are recorded only when both are positive; the relative-position division in
        // dispatchTouchEvent needs them.
        if (this.getMeasuredHeight() > 0 && this.getMeasuredWidth() > 0) {
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();

            // Runs once per view, on its first valid measure: it centres the offsets and resets
            // scale.
            if (needsCenter) {
                needsCenter = false;
                offsetX = this.getMeasuredWidth() / 2;
                offsetY = this.getMeasuredHeight() / 2;
                scale = 1;
                pathPoints.clear();
            }
        }
    }

    /**
     * 设置显示的图像
     */
    public void setImageBitmap(Bitmap image) {
        this.image = image;
        this.invalidate();
    }
    /**
     * 设置水印的旋转角度
     */
    public void setRotate(int rotate) {
        this.rotation = rotate;
        this.invalidate();
    }

    public void setSize(int scalePercent) {
        this.scalePercent = scalePercent;
        this.invalidate();
    }

    /**
     * Does not invalidate, so the new size appears only on the next redraw.
     */
    public void setSizeOnly(int scalePercent) {
        this.scalePercent = scalePercent;
    }

    public void setTransparent(int progress) {
        this.transparency = progress;
        // 设置透明
        if (bitmapPaint != null) {
            // Example: progress 50 gives 50*255/100 = 127.5, truncated to alpha 127.
            int alpha = (int) ((1f * transparency * 255) / 100);
            bitmapPaint.setAlpha(alpha);
            this.invalidate();
        }
    }

    /**
     * Same as setTransparent but without requesting a redraw.
     */
    public void setTransparentOnly(int progress) {
        this.transparency = progress;
        // 设置透明
        if (bitmapPaint != null) {
            int alpha = (int) ((1f * transparency * 255) / 100);
            bitmapPaint.setAlpha(alpha);
        }
    }

    /**
     * Called from every constructor; the constructor that takes a color sets textColor first, so
     * the text paint picks it up here.
     */
    public final void initPaints() {
        //设置文字样式
        final int color = textColor;
        final Paint s = textPaint;
        s.setColor(color);
        s.setTextAlign(Paint.Align.CENTER);
        s.setTextSize(0);
        s.setAntiAlias(true);

        // 设置边框样式
        final Paint border = borderPaint;
        border.setColor(Color.GRAY);
        border.setStyle(Paint.Style.STROKE);
        border.setAntiAlias(true);
        border.setStrokeWidth(3);
        // Dashes of 15 px drawn, then 5 px skipped.
        border.setPathEffect(new DashPathEffect(new float[] { 15, 5 }, 0));

        //设置透明
        if (bitmapPaint != null) {
            int alpha = (int) ((1f * transparency * 255) / 100);
            bitmapPaint.setAlpha(alpha);
        }
    }
}
