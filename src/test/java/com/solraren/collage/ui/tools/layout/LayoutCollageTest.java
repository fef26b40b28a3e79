/*
 * Drives the layout collage screen with four solid 150x150 photos: red, green, blue and yellow, in
 * that order. start builds LayoutActivity and waits until the template view has four cells and the
 * last has been measured. Tests pick a layout variant, a ratio or a border from the panels, or act
 * on cells by tap, popup or drag. next then presses Next, and each test checks colours of the
 * saved image at cell centres. The drag test installs ShadowDragView so the platform drag call
 * returns true, then sends drag events to the template view by hand.
 */
package com.solraren.collage.ui.tools.layout;

import static com.solraren.collage.testing.ToolPhotos.savedResult;
import static com.solraren.collage.testing.ToolPhotos.solid;
import static com.solraren.collage.testing.ToolPhotos.waitUntil;
import static com.solraren.collage.testing.ToolScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.testing.ToolScreens;
import com.solraren.collage.ui.tools.layout.view.AsymmetricRectangleView2;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.DragEventBuilder;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutCollageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private LayoutActivity activity;
    private LayoutTemplateView canvas;

    @Before
    public void start() throws Exception {
        PhotoItem[] photos = new PhotoItem[4];
        for (int i = 0; i < 4; i++) photos[i] = solid(tmp.getRoot(), "p" + i, COLORS[i], 150, 150);
        activity = Robolectric.buildActivity(LayoutActivity.class,
                ToolScreens.deliver(LayoutActivity.class, ToolsType.ICON_TOOL_LAYOUT, photos)).setup().get();
        canvas = activity.getBinding().layoutTemplateView;
        // A non-zero width on cell 3 shows layout has run, so cell positions can be read.
        waitUntil(() -> canvas.getViews().size() == 4 && canvas.getViews().get(3).getWidth() > 0);
    }

    private Bitmap next() {
        activity.getBinding().titleBar.getTvRight().performClick();
        return savedResult();
    }

    @Test
    public void fourPhotosIn2x2At1to1GiveFourQuadrants() {
        Bitmap out = next();
        // The default 1:1 ratio saves 2048x2048, and a 2x2 layout puts cell centres at 512 and
        // 1536.
        assertEquals(2048, out.getWidth());
        assertEquals(2048, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 512));
        assertEquals(Color.GREEN, out.getPixel(1536, 512));
        assertEquals(Color.BLUE, out.getPixel(512, 1536));
        assertEquals(Color.YELLOW, out.getPixel(1536, 1536));
    }

    @Test
    public void tappingALayoutAppliesIt() {
        RecyclerView list = activity.findViewById(R.id.rvFun);
        // rvFun position 1 is variant 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Variant 1: four columns at W/4, W/2 and 3W/4.
        Bitmap out = next();
        // Columns are 2048 / 4 = 512 wide, with centres at 256, 768, 1280 and 1792; y 1024 is mid
        // height.
        assertEquals(Color.RED, out.getPixel(256, 1024));
        assertEquals(Color.GREEN, out.getPixel(768, 1024));
        assertEquals(Color.BLUE, out.getPixel(1280, 1024));
        assertEquals(Color.YELLOW, out.getPixel(1792, 1024));
    }

    @Test
    public void ratio2to3GivesAPortraitImage() {
        // labelTwo selects the 2:3 ratio.
        activity.getBinding().childBinding.labelTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvFun);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap out = next();
        // Height stays 2048, and width is 2048 * 2 / 3 = 1365.33, truncated to 1365.
        assertEquals(1365, out.getWidth());
        assertEquals(2048, out.getHeight());
        // With four equal columns of 1365 / 4 = 341.25, x 341 is still in the first column and x
        // 1024 already in the fourth.
        assertEquals(Color.RED, out.getPixel(341, 512));
        assertEquals(Color.YELLOW, out.getPixel(1024, 1536));
    }

    @Test
    public void borderSpacingShowsAsGapsOfTheFrameColour() {
        // labelThree opens the panel with the spacing bar and the frame colours.
        activity.getBinding().childBinding.labelThree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) activity.findViewById(R.id.sbInsideBorder)).setProgress(50);
        RecyclerView colours = activity.findViewById(R.id.rvBorderColorPicker);
        // Colour position 3 is black, as the checks below show.
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap out = next();
        // (1024, 512) and (512, 1024) lie on the vertical and horizontal gaps between the
        // quadrants.
        assertEquals(Color.BLACK, out.getPixel(1024, 512));
        assertEquals(Color.BLACK, out.getPixel(512, 1024));
        assertEquals(Color.RED, out.getPixel(512, 512));
        assertEquals(Color.YELLOW, out.getPixel(1536, 1536));
    }

    @Test
    public void theCellPopupFlipsAPhoto() throws Exception {
        // The screen from start is closed, because this test needs its own photos.
        activity.finish();
        PhotoItem halves = solid(tmp.getRoot(), "halves", Color.RED, 150, 150);
        Bitmap b = BitmapFactory.decodeFile(halves.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        // Paints x 75 to 150 green, so the photo is red on the left half and green on the right.
        new Canvas(b).drawRect(75, 0, 150, 150, new Paint() {{ setColor(Color.GREEN); }});
        try (FileOutputStream out = new FileOutputStream(halves.getPath())) {
            // PNG keeps the colours exact, and the file at the same path is overwritten.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoItem other = solid(tmp.getRoot(), "blue", Color.BLUE, 150, 150);
        activity = Robolectric.buildActivity(LayoutActivity.class,
                ToolScreens.deliver(LayoutActivity.class, ToolsType.ICON_TOOL_LAYOUT, halves, other)).setup().get();
        canvas = activity.getBinding().layoutTemplateView;
        View cell = canvas.getViews().get(0);
        long t = SystemClock.uptimeMillis();
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A quick down and up at the centre of cell 0 counts as a tap and opens the cell popup.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(popup.getContentView(), "左右翻转").performClick();
        // Two photos, variant 0: one above the other; the top one now shows green on the left.
        Bitmap out = next();
        // x 300 lies in the left half of the top cell and x 1748 in its right half; after the
        // flip, green is on the left.
        assertEquals(Color.GREEN, out.getPixel(300, 512));
        assertEquals(Color.RED, out.getPixel(1748, 512));
        // The second photo, blue, fills the lower cell.
        assertEquals(Color.BLUE, out.getPixel(1024, 1536));
    }


    private void drag(int action, View cell) {
        // Builds a drag event at the cell's centre and sends it through the template view.
        canvas.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action)
                .setX(cell.getLeft() + cell.getWidth() / 2f).setY(cell.getTop() + cell.getHeight() / 2f).build());
    }

    /** The platform's side of a drag: under Robolectric the window has no surface to drag on. */
    @Implements(View.class)
    public static class ShadowDragView extends ShadowView {
        /**
         * Reports success and does nothing else; the drag events themselves come from the test
         * through drag.
         */
        @Implementation
        protected boolean startDragAndDrop(ClipData data, View.DragShadowBuilder shadow, Object state, int flags) {
            return true;
        }
    }

    @Test
    @Config(shadows = ShadowDragView.class)
    public void aLongPressDragSwapsTwoCells() {
        View from = canvas.getViews().get(0);
        View to = canvas.getViews().get(1);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                from.getLeft() + from.getWidth() / 2f, from.getTop() + from.getHeight() / 2f, 0));
        // Holding past the long-press timeout lets the long press begin the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // Drag events in platform order: started at the source, then location and drop over the
        // target, then ended.
        drag(DragEvent.ACTION_DRAG_STARTED, from);
        drag(DragEvent.ACTION_DRAG_LOCATION, to);
        drag(DragEvent.ACTION_DROP, to);
        drag(DragEvent.ACTION_DRAG_ENDED, to);
        Bitmap out = next();
        // Cells 0 and 1 have swapped, green top left and red top right, while blue is unchanged.
        assertEquals(Color.GREEN, out.getPixel(512, 512));
        assertEquals(Color.RED, out.getPixel(1536, 512));
        assertEquals(Color.BLUE, out.getPixel(512, 1536));
    }
}

