/*
 * Draws one movable text sticker over the splice list and handles its gestures. On each draw it
 * turns its settings into a SpliceTextModel and passes that, with helpBox, to
 * PayReport.drawSpliceText; the box it then holds, rotated by mRotateAngle about its centre,
 * places four corner handles. onTouchEvent tests those handles first and then the rotated box, to
 * choose between deleting, rotating and scaling, editing, resetting and dragging. It calls its
 * parent TextStickerLayer to select itself, to move or open the inline editor, and to be removed.
 * The centre is kept both in pixels and as fractions of the view size, so it keeps its relative
 * place when the view is resized.
 */
package com.solraren.collage.ui.tools.vhsplice.addText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.solraren.collage.R;
import com.solraren.collage.model.SpliceTextModel;

import java.util.List;

import app.report.PayReport;

/**
 * 拼图上的一个文字贴纸。它铺满 {@link TextStickerLayer}，以 (layoutX, layoutY) 为中心绘制文字，
 * 选中时画出帮助框和四个角的按钮：左上删除、右上编辑、右下旋转缩放、左下复位。
 * 文字与保存时走同一个 {@link PayReport#drawSpliceText}。
 */
public class TextStickerView extends View {

    /**
     * The gesture chosen at ACTION_DOWN by what was hit. MODE_NONE means the touch is not this
     * sticker's, so later events of that gesture return false.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;
    private static final int MODE_DELETE = 3;
    private static final int MODE_EDIT = 4;
    private static final int MODE_RESET = 5;

    /**
     * Limits a rotate-drag clamps mScale to. For example, a drag from 100 px to 800 px from the
     * centre, starting at scale 1, would give 8 and is held at 5.
     */
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    /** Corner buttons, in this view's coordinates; updated on every draw. */
    public final RectF topLeftHandle = new RectF();
    public final RectF topRightHandle = new RectF();
    public final RectF bottomLeftHandle = new RectF();
    public final RectF bottomRightHandle = new RectF();

    /** Current rotation in degrees and scale of the text. */
    public float mRotateAngle = 0f;
    public float mScale = 1f;

    /**
     * Told by deselect() and by a delete on the top-left handle; both check it for null first.
     */
    private OnStickerDeselectListener actionListener;
    private String stickerText;
    private boolean showHelpBox;
    private boolean selectedMode;
    private boolean inlineEditing;

    /**
     * Text centre in view pixels, handed to the model as x and y. setLayoutX and setLayoutY change
     * only these pixels, so the next onSizeChanged moves the centre back to widthPercent and
     * heightPercent.
     */
    private int layoutX;
    private int layoutY;
    /**
     * The size from the last onSizeChanged; stays 0 until the view is first laid out.
     */
    private int baseWidth;
    private int baseHeight;
    /**
     * Centre as fractions of width and height. With 0.5, a 1080 x 1920 view puts the text centre
     * at (540, 960).
     */
    private float widthPercent = 0.5f;
    private float heightPercent = 0.5f;

    private int textArrangementMode = TextStickerLayer.DEFAULT_MODE;
    /**
     * Opacity in percent, from 100 down to 0. onDraw draws with 0 while inline editing.
     */
    private int textTransparent = 100;
    private int currentTextColor = Color.WHITE;
    /**
     * The drawn text size is this plus 20 px, so 40 gives 60 px and the range 0..100 gives 20..120
     * px.
     */
    private int textSizeProgress = 40;
    private boolean enableBold;
    private boolean enableItalic;
    private boolean enableBottomLine;
    private boolean enableCenterLine;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF helpBox = new RectF();
    private final Rect textBounds = new Rect();
    /**
     * Side of each square handle, centred on a rotated corner of the box. Together with touchSlop,
     * it separates a tap from a drag.
     */
    private final float handleSize;
    private final int touchSlop;
    private final Drawable deleteIcon;
    private final Drawable editIcon;
    private final Drawable rotateIcon;
    private final Drawable resetIcon;

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    /**
     * downX/downY hold the press point for the touch-slop test; lastX/lastY hold the point the
     * last drag step was measured from.
     */
    private float downX;
    private float downY;
    private boolean moved;
    /**
     * selectedMode as it was before this press selected the sticker, so that ACTION_UP can tell a
     * second tap from the first one.
     */
    private boolean wasSelected;
    /**
     * Finger angle, distance from the box centre, rotation and scale taken at the press on the
     * rotate handle. Each move is measured against these, not against the previous move.
     */
    private float startAngle;
    private float startDistance;
    private float startRotate;
    private float startScale;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp, for example 72 px at density 3.
        handleSize = 24f * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(1.5f * density);
        // A dashed outline: dashes of 6 dp with gaps of 4 dp.
        boxPaint.setPathEffect(new DashPathEffect(new float[]{6f * density, 4f * density}, 0f));
        // These drawables may be null; drawIcon skips a null icon.
        deleteIcon = ContextCompat.getDrawable(context, R.mipmap.icon_tx_delete);
        editIcon = ContextCompat.getDrawable(context, R.mipmap.ic_tx_aa);
        rotateIcon = ContextCompat.getDrawable(context, R.mipmap.ic_tx_rotate);
        resetIcon = ContextCompat.getDrawable(context, R.mipmap.ic_tx_one);
    }

    public void setActionListener(OnStickerDeselectListener listener) {
        this.actionListener = listener;
    }

    public String getStickerText() {
        return stickerText;
    }

    public void setStickerText(String text) {
        this.stickerText = text;
        invalidate();
    }

    public boolean getShowHelpBox() {
        return showHelpBox;
    }

    public void setShowHelpBox(boolean show) {
        this.showHelpBox = show;
        invalidate();
    }

    public boolean getSelectedMode() {
        return selectedMode;
    }

    public void setSelectedMode(boolean selected) {
        this.selectedMode = selected;
        invalidate();
    }

    public boolean getInlineEditing() {
        return inlineEditing;
    }

    /** While the inline editor is open, the EditText shows the text and this view only the box. */
    public void setInlineEditing(boolean editing) {
        this.inlineEditing = editing;
        invalidate();
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }

    public float getScale() {
        return mScale;
    }

    public int getLayoutX() {
        return layoutX;
    }

    public void setLayoutX(int x) {
        this.layoutX = x;
    }

    public int getLayoutY() {
        return layoutY;
    }

    public void setLayoutY(int y) {
        this.layoutY = y;
    }

    public int getBaseWidth() {
        return baseWidth;
    }

    public int getBaseHeight() {
        return baseHeight;
    }

    public float getWidthPercent() {
        return widthPercent;
    }

    /** Centre x as a fraction of the view width. */
    public void setWidthPercent(float percent) {
        this.widthPercent = percent;
        // Before layout (width 0) only the fraction is stored; onSizeChanged turns it into pixels
        // later.
        if (getWidth() > 0) layoutX = (int) (percent * getWidth());
    }

    public float getHeightPercent() {
        return heightPercent;
    }

    /** Centre y as a fraction of the view height. */
    public void setHeightPercent(float percent) {
        this.heightPercent = percent;
        if (getHeight() > 0) layoutY = (int) (percent * getHeight());
    }

    public int getTextArrangementMode() {
        return textArrangementMode;
    }

    public void setTextArrangementMode(int mode) {
        this.textArrangementMode = mode;
        invalidate();
    }

    /** Text opacity in percent, 0..100. */
    public int getTextTransparent() {
        return textTransparent;
    }

    public void setTransparent(int transparent) {
        // Clamped to 0..100, so 150 is stored as 100 and -5 as 0.
        this.textTransparent = Math.max(0, Math.min(100, transparent));
        invalidate();
    }

    public int getCurrentTextColor() {
        return currentTextColor;
    }

    public void setTextColor(int color) {
        this.currentTextColor = color;
        invalidate();
    }

    /** 0..100; the text size in px is progress + 20 (40 gives the default 60). */
    public int getTextSizeProgress() {
        return textSizeProgress;
    }

    public void setTextSizeProgress(int progress) {
        this.textSizeProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public boolean getEnableBold() {
        return enableBold;
    }

    public void setEnableBold(boolean enable) {
        this.enableBold = enable;
        invalidate();
    }

    public boolean getEnableItalic() {
        return enableItalic;
    }

    public void setEnableItalic(boolean enable) {
        this.enableItalic = enable;
        invalidate();
    }

    public boolean getEnableBottomLine() {
        return enableBottomLine;
    }

    public void setEnableBottomLine(boolean enable) {
        this.enableBottomLine = enable;
        invalidate();
    }

    public boolean getEnableCenterLine() {
        return enableCenterLine;
    }

    public void setEnableCenterLine(boolean enable) {
        this.enableCenterLine = enable;
        invalidate();
    }

    /** The unrotated help box as last drawn, in this view's coordinates (a copy). */
    public RectF getHelpBoxRectSnapshot() {
        // A new RectF, so callers cannot change the box that the handles and hit tests use.
        return new RectF(helpBox);
    }

    /** Hides the box and tells the listener this sticker is no longer selected. */
    public void deselect() {
        // Only clears the flags and tells the listener; unlike a delete, it leaves the view in its
        // layer.
        showHelpBox = false;
        selectedMode = false;
        invalidate();
        if (actionListener != null) {
            actionListener.onStickerDeselected(this);
        }
    }

    /** Whether (x, y) lies inside the help box once the box's rotation is undone. */
    public boolean containsRotatedPoint(float x, float y) {
        // An empty box, as before the first draw, never counts as a hit.
        if (helpBox.isEmpty()) return false;
        float[] point = {x, y};
        Matrix matrix = new Matrix();
        // Turns the point back by the sticker's rotation about the box centre. That way a tap on
        // the rotated text can be tested against the unrotated box.
        matrix.setRotate(-mRotateAngle, helpBox.centerX(), helpBox.centerY());
        matrix.mapPoints(point);
        return helpBox.contains(point[0], point[1]);
    }

    /** The sticker as a model, with the given transform and centre. */
    public SpliceTextModel buildModel(float scale, float rotate, int x, int y) {
        SpliceTextModel model = new SpliceTextModel();
        // Null text becomes an empty string in the model.
        model.setText(stickerText == null ? "" : stickerText);
        model.setX(x);
        model.setY(y);
        model.setTextSize(textSizeProgress + 20f);
        model.setScale(scale);
        model.setRotate(rotate);
        model.setTextColor(currentTextColor);
        model.setTextTransparent(textTransparent);
        model.setArrangementMode(textArrangementMode);
        model.setEnableBold(enableBold);
        model.setEnableItalic(enableItalic);
        model.setEnableBottomLine(enableBottomLine);
        model.setEnableCenterLine(enableCenterLine);
        return model;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        baseWidth = w;
        baseHeight = h;
        // Converts the stored fractions to pixels for the new size, e.g. 0.25 of a width of 800
        // gives x = 200.
        layoutX = (int) (widthPercent * w);
        layoutY = (int) (heightPercent * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws with the live transform and centre, so a drag or rotation shows on the next frame.
        SpliceTextModel model = buildModel(mScale, mRotateAngle, layoutX, layoutY);
        // Opacity 0 hides the text while the inline EditText shows it, but the box and handles are
        // still drawn.
        if (inlineEditing) model.setTextTransparent(0);
        List<String> lines = PayReport.splitTextLines(model.getText());
        PayReport.drawSpliceText(canvas, textPaint, model, lines, textBounds, helpBox);
        // The handles are placed even when the box is hidden, so they follow the text. Touches
        // test them only while showHelpBox is true.
        updateHandles();
        if (!showHelpBox) return;

        // Outlines the rotated box through its corners, in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] corners = rotatedCorners();
        Path path = new Path();
        path.moveTo(corners[0], corners[1]);
        path.lineTo(corners[2], corners[3]);
        path.lineTo(corners[4], corners[5]);
        path.lineTo(corners[6], corners[7]);
        path.close();
        canvas.drawPath(path, boxPaint);
        drawIcon(canvas, deleteIcon, topLeftHandle);
        drawIcon(canvas, editIcon, topRightHandle);
        drawIcon(canvas, rotateIcon, bottomRightHandle);
        drawIcon(canvas, resetIcon, bottomLeftHandle);
    }

    private void drawIcon(Canvas canvas, Drawable icon, RectF bounds) {
        if (icon == null) return;
        icon.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        icon.draw(canvas);
    }

    /** Corners of the help box after rotation: top-left, top-right, bottom-right, bottom-left. */
    private float[] rotatedCorners() {
        // This corner order is the index order that updateHandles reads: 0/1, 2/3, 4/5, 6/7.
        float[] pts = {
                helpBox.left, helpBox.top,
                helpBox.right, helpBox.top,
                helpBox.right, helpBox.bottom,
                helpBox.left, helpBox.bottom
        };
        Matrix matrix = new Matrix();
        matrix.setRotate(mRotateAngle, helpBox.centerX(), helpBox.centerY());
        matrix.mapPoints(pts);
        return pts;
    }

    private void updateHandles() {
        float[] c = rotatedCorners();
        float half = handleSize / 2f;
        // Each handle is a square of handleSize centred on its corner, so half of it lies outside
        // the box.
        topLeftHandle.set(c[0] - half, c[1] - half, c[0] + half, c[1] + half);
        topRightHandle.set(c[2] - half, c[3] - half, c[2] + half, c[3] + half);
        bottomRightHandle.set(c[4] - half, c[5] - half, c[4] + half, c[5] + half);
        bottomLeftHandle.set(c[6] - half, c[7] - half, c[6] + half, c[7] + half);
    }

    /**
     * Null when the parent is not a TextStickerLayer; every layer call below then does nothing.
     */
    private TextStickerLayer layer() {
        ViewParent parent = getParent();
        return parent instanceof TextStickerLayer ? (TextStickerLayer) parent : null;
    }

    private void selectSelf() {
        showHelpBox = true;
        selectedMode = true;
        TextStickerLayer layer = layer();
        // Lets the layer handle the selection of this sticker.
        if (layer != null) layer.selectSticker(this);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                moved = false;
                // Checked in this order: delete, rotate, edit, reset, then the body. Where handles
                // overlap on very small text, the earlier one wins.
                if (showHelpBox && topLeftHandle.contains(x, y)) {
                    mode = MODE_DELETE;
                } else if (showHelpBox && bottomRightHandle.contains(x, y)) {
                    mode = MODE_ROTATE;
                    float cx = helpBox.centerX();
                    float cy = helpBox.centerY();
                    // Angle and distance of the press from the box centre, as the base for the
                    // rotate-and-scale drag.
                    startAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                    startDistance = (float) Math.hypot(x - cx, y - cy);
                    startRotate = mRotateAngle;
                    startScale = mScale;
                } else if (showHelpBox && topRightHandle.contains(x, y)) {
                    mode = MODE_EDIT;
                } else if (showHelpBox && bottomLeftHandle.contains(x, y)) {
                    mode = MODE_RESET;
                } else if (containsRotatedPoint(x, y)) {
                    // Read before selectSelf sets selectedMode to true.
                    wasSelected = selectedMode;
                    mode = MODE_MOVE;
                    selectSelf();
                } else {
                    mode = MODE_NONE;
                    // Returning false on down means this view gets no more events of this gesture,
                    // so the touch can reach views beneath.
                    return false;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once the finger leaves the slop square, the gesture no longer counts as a tap,
                // even if it comes back.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) moved = true;
                if (mode == MODE_MOVE) {
                    // Moves the centre by whole pixels and keeps the fractions in step, so a later
                    // resize keeps the new place.
                    layoutX += (int) (x - lastX);
                    layoutY += (int) (y - lastY);
                    if (getWidth() > 0) widthPercent = layoutX / (float) getWidth();
                    if (getHeight() > 0) heightPercent = layoutY / (float) getHeight();
                    // lastX advances by the same truncated step, so fractions carry over. A 2.7 px
                    // move shifts the text 2 px and leaves 0.7 px for the next move.
                    lastX += (int) (x - lastX);
                    lastY += (int) (y - lastY);
                    invalidate();
                    TextStickerLayer layer = layer();
                    if (layer != null) layer.updateEditorPosition();
                } else if (mode == MODE_ROTATE && startDistance > 0f) {
                    float cx = helpBox.centerX();
                    float cy = helpBox.centerY();
                    float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
                    float distance = (float) Math.hypot(x - cx, y - cy);
                    // Rotation follows the change in finger angle, and scale the ratio of
                    // distances. Moving from 0° at 100 px to 90° at 200 px adds 90 degrees and
                    // doubles startScale.
                    mRotateAngle = startRotate + (angle - startAngle);
                    mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * distance / startDistance));
                    invalidate();
                    TextStickerLayer layer = layer();
                    if (layer != null) layer.updateEditorPosition();
                }
                return mode != MODE_NONE;
            }
            case MotionEvent.ACTION_UP: {
                // Clears the mode first, so any exit from this branch leaves no gesture in
                // progress.
                int finished = mode;
                mode = MODE_NONE;
                TextStickerLayer layer = layer();
                // Each handle acts only if the finger is lifted inside the same handle it pressed,
                // so dragging off a handle does nothing. A delete tells the listener before the
                // view leaves its layer.
                if (finished == MODE_DELETE && topLeftHandle.contains(x, y)) {
                    showHelpBox = false;
                    selectedMode = false;
                    if (actionListener != null) actionListener.onStickerDeselected(this);
                    if (layer != null) layer.removeView(this);
                } else if (finished == MODE_EDIT && topRightHandle.contains(x, y)) {
                    if (layer != null) layer.showInlineEditor(this);
                } else if (finished == MODE_RESET && bottomLeftHandle.contains(x, y)) {
                    // Resets rotation and scale but not the position.
                    mRotateAngle = 0f;
                    mScale = 1f;
                    invalidate();
                    if (layer != null) layer.updateEditorPosition();
                } else if (finished == MODE_MOVE && !moved && wasSelected) {
                    // A tap on a sticker that was already selected opens the inline editor.
                    if (layer != null) layer.showInlineEditor(this);
                }
                // A true result tells the caller this sticker used the touch.
                return finished != MODE_NONE;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture does nothing and clears the mode.
                mode = MODE_NONE;
                return true;
            default:
                return mode != MODE_NONE;
        }
    }
}
