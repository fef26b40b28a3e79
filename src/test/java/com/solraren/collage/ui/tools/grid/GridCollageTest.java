/*
 * Drives the grid collage screen with four solid 120x120 photos in red, green, blue and yellow.
 * start builds GridActivity and waits until each cell has its source bitmap. It then sets two
 * columns and 50 % spacing and waits for the second cell to share the first row. Tests act through
 * the bottom panels, the cell popup or touches on the grid. next then presses Next and reads the
 * saved 1024-wide image, checking colours at cell centres (230 and 793) and in the gaps. touch
 * keeps a gesture's down time in a field, so a gesture's DOWN must be sent before its MOVE and UP.
 */
package com.solraren.collage.ui.tools.grid;

import static com.solraren.collage.testing.ToolPhotos.savedResult;
import static com.solraren.collage.testing.ToolPhotos.solid;
import static com.solraren.collage.testing.ToolPhotos.waitUntil;
import static com.solraren.collage.testing.ToolScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.model.SplicePhotoModel;
import com.solraren.collage.testing.ToolScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCollageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Photo i gets COLORS[i], so a colour in the output tells which photo landed there.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private GridActivity activity;
    private RecyclerView grid;

    @Before
    public void start() throws Exception {
        PhotoItem[] photos = new PhotoItem[4];
        for (int i = 0; i < 4; i++) photos[i] = solid(tmp.getRoot(), "p" + i, COLORS[i], 120, 120);
        activity = Robolectric.buildActivity(GridActivity.class,
                ToolScreens.deliver(GridActivity.class, ToolsType.ICON_TOOL_GRID, photos)).setup().get();
        grid = activity.getBinding().recyclerView;
        // Cells may load their bitmaps after setup returns. Checking every model keeps a test from
        // saving before each cell has an image.
        waitUntil(() -> {
            for (SplicePhotoModel m : activity.spliceModel.getDataList()) {
                if (m.getImageView3() == null || m.getImageView3().getSourceBitmap() == null) return false;
            }
            return true;
        });
        // Two columns: the column bar starts at 2.
        activity.getBinding().contentBinding.seekBar.setProgress(0);
        ((SeekBar) activity.findViewById(R.id.sbInsideBorder)).setProgress(50);
        // Cell 1 at top 0 means it sits beside cell 0, so the two-column layout is in place.
        waitUntil(() -> grid.getChildAt(1).getTop() == 0);
    }

    private Bitmap next() {
        activity.getBinding().titleBar.getTvRight().performClick();
        // savedResult reads the image handed to the result screen.
        return savedResult();
    }

    private long downTime;

    private void touch(int action, View cell, float dx) {
        // Only DOWN resets downTime; MOVE and UP reuse it so the grid sees one gesture.
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        // The cell's centre shifted right by dx, in grid coordinates because left and top are
        // relative to the grid.
        float x = cell.getLeft() + cell.getWidth() / 2f + dx;
        float y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** A tap on a cell selects it and opens its popup. */
    private PopupWindow tap(int position) {
        View cell = grid.getChildAt(position);
        touch(MotionEvent.ACTION_DOWN, cell, 0);
        touch(MotionEvent.ACTION_UP, cell, 0);
        // Idling runs the tap handling, so the popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }


    @Test
    public void fourPhotosInTwoColumnsGiveA2x2ImageWithTheSpacingAsGaps() {
        Bitmap out = next();
        // 1024 px split into 5 units of 204.8; 50 % spacing is 102 px, cells (1024-102)/2 = 461.
        assertEquals(1024, out.getWidth());
        assertEquals(1024, out.getHeight());
        assertEquals(Color.RED, out.getPixel(230, 230));
        assertEquals(Color.GREEN, out.getPixel(793, 230));
        assertEquals(Color.BLUE, out.getPixel(230, 793));
        assertEquals(Color.YELLOW, out.getPixel(793, 793));
        // With cells 461 wide, cell 0 covers x 0 to 460 and cell 1 starts at 563. So x 458 is
        // still red, x 465 and x 559 fall in the gap, and x 565 is green.
        assertEquals(Color.RED, out.getPixel(458, 230));
        // With no frame colour chosen, the gaps stay transparent.
        assertEquals(0, Color.alpha(out.getPixel(465, 230)));
        assertEquals(0, Color.alpha(out.getPixel(559, 600)));
        assertEquals(Color.GREEN, out.getPixel(565, 230));
    }

    @Test
    public void theFrameColourFillsTheGapsAndRoundedCorners() {
        RecyclerView bottom = activity.getBinding().contentBinding.recyclerView;
        // Bottom bar position 1 opens the border panel that holds the corner bar.
        bottom.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar corner = activity.findViewById(R.id.sbCorner);
        assertEquals(View.VISIBLE, corner.getVisibility());
        corner.setProgress(50);
        RecyclerView colours = activity.findViewById(R.id.rvBorderColorPicker);
        // Colour position 3 is black, as the checks below show.
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivColor).performClick();
        Bitmap out = next();
        // x 512 is the middle of the vertical gap and y 512 the middle of the horizontal one; both
        // are now black.
        assertEquals(Color.BLACK, out.getPixel(512, 230));
        assertEquals(Color.BLACK, out.getPixel(230, 512));
        assertEquals(Color.RED, out.getPixel(230, 230));
        // Corner radius 461 * 50 / 200 = 115 px.
        assertEquals(Color.BLACK, out.getPixel(10, 10));
        // At y 230 the left edge lies between the rounded corners, so it stays red.
        assertEquals(Color.RED, out.getPixel(10, 230));
    }

    @Test
    public void aCancelledPressOnOneBorderBarLeavesTheOtherBarsEnabled() {
        SeekBar inside = activity.findViewById(R.id.sbInsideBorder);
        long t = SystemClock.uptimeMillis();
        // DOWN then CANCEL with no UP. A press ended by cancel must still leave the other bars
        // enabled.
        inside.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        inside.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertTrue(((SeekBar) activity.findViewById(R.id.sbCorner)).isEnabled());
    }

    @Test
    public void deletingACellLeavesThree() {
        // Cell 1 holds the green photo.
        PopupWindow popup = tap(1);

        withText(popup.getContentView(), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.spliceModel.getDataList().size());
        Bitmap out = next();
        assertEquals(Color.RED, out.getPixel(230, 230));
        // The remaining three refill the cells in order: blue moves to the top right and yellow to
        // the bottom left, leaving the last cell empty.
        assertEquals(Color.BLUE, out.getPixel(793, 230));
        assertEquals(Color.YELLOW, out.getPixel(230, 793));
        assertEquals(0, Color.alpha(out.getPixel(793, 793)));
    }

    @Test
    public void withNoPhotosLeftNextToastsAndClosesItsDialog() {
        for (int i = 0; i < 4; i++) {
            // Each deletion shifts the rest forward, so deleting cell 0 four times removes every
            // photo.
            withText(tap(0).getContentView(), "删除").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.getBinding().titleBar.getTvRight().performClick();
        // Read right after the click, so this is the loading dialog Next shows before it finds no
        // photos.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> "没有可拼接的图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
        // Nothing was started, so no result screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dragSwapExchangesTwoPhotos() {
        // A first tap selects cell 0, and its popup is dismissed before the drag begins.
        tap(0).dismiss();
        View cell = grid.getChildAt(0);
        // Cell 0 starts at x 0, so moving its centre by cell 1's left edge lands on cell 1's
        // centre; step covers that distance in four moves.
        float step = grid.getChildAt(1).getLeft() / 4f;
        touch(MotionEvent.ACTION_DOWN, cell, 0);
        // Holding past the long-press timeout lets the press become a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, cell, step * i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A frame: the drag callback measures the cover while the dragged cell is drawn.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(MotionEvent.ACTION_UP, cell, step * 4);
        // The 500 ms idle lets posted work after the drop run before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Bitmap out = next();
        // Red and green have swapped places, and blue has not moved.
        assertEquals(Color.GREEN, out.getPixel(230, 230));
        assertEquals(Color.RED, out.getPixel(793, 230));
        assertEquals(Color.BLUE, out.getPixel(230, 793));
    }
}
