/*
 * Drives the free splice screen. start delivers solid-colour 100x100 photos, one per colour, to
 * FreeSpliceActivity and waits until its canvas holds a background view plus one sticker per
 * photo. Tests change the canvas from the bottom bar and its panels, or touch a sticker. next then
 * presses Next, checks that the result screen was started and decodes the first delivered photo,
 * which is the saved image. Sizes are checked against a saved width of 1500 px.
 */
package com.solraren.collage.ui.tools.free;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.testing.Photos;
import com.solraren.collage.ui.pickimg.PicSelectActivity;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.result.ResultActivity;
import com.solraren.component.activity.titlebar.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Free splice: the picked photos as stickers on the canvas, its bottom bar, and Next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeSpliceTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The application whose shadow records started activities, read in next and by the picker
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start, which every test calls first.
     */
    private FreeSpliceActivity page;
    private ViewGroup canvas;

    /**
     * With no colours the canvas holds only its background, so the wait is for one child.
     */
    private void start(int... colors) throws Exception {
        Intent intent = new Intent(app, FreeSpliceActivity.class)
                .putExtra("deliver", Photos.deliver(folder, 100, 100, colors));
        page = Robolectric.buildActivity(FreeSpliceActivity.class, intent).setup().get();
        canvas = page.findViewById(R.id.pevAfs);
        // waitFor polls because the stickers may be added after setup returns.
        waitFor(() -> canvas.getChildCount() == 1 + colors.length); // the background and a sticker each
    }

    /** Next: the result page gets the saved image (returned) and the page's model (oriModel). */
    private Bitmap next(SpliceModel[] model) throws Exception {
        ((TitleBar) page.findViewById(R.id.titleBar)).getTvRight().performClick();
        // peek leaves the intent queued for getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The one-element array lets the caller receive the model as a second result; callers pass
        // null when they don't need it.
        if (model != null) model[0] = (SpliceModel) result.getSerializableExtra("oriModel");
        DeliverModel deliver = (DeliverModel) result.getSerializableExtra("deliver");
        // The saved image is the first photo of the DeliverModel handed to the result screen.
        return BitmapFactory.decodeFile(deliver.getPhotoList().get(0).getPath());
    }

    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle(); // a panel just shown lays out its list
        // findViewHolderForAdapterPosition returns null for positions not yet laid out, so without
        // the idle the lookup would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedPhotosBecomeStickersAndDeletingOneDropsItsPhoto() throws Exception {
        start(Color.RED, Color.GREEN, Color.BLUE);
        // Three photos give three entries in the page's model.
        assertEquals(3, page.spliceModel.getDataList().size());

        // Child 2 is the second sticker, because child 0 is the background; its close button
        // removes it and leaves 3 children.
        canvas.getChildAt(2).findViewById(R.id.imgPhotoEditorClose).performClick();
        assertEquals(3, canvas.getChildCount());
        SpliceModel[] saved = new SpliceModel[1];
        Bitmap image = next(saved);
        assertEquals(2, saved[0].getDataList().size());
        // 9:16 is the default size: 1500 wide, 16 * 1500 / 9 high, rounded
        assertEquals(1500, image.getWidth());
        // 16 * 1500 / 9 = 2666.67, rounded to 2667.
        assertEquals(2667, image.getHeight());
    }

    @Test
    public void canvasSizeAndColourShapeAndFillTheSavedImage() throws Exception {
        start();
        RecyclerView bar = page.findViewById(R.id.rv_afs_b);
        // Bar positions as used here: 0 background photo, 1 colour, 2 size.
        item(bar, 2).performClick(); // canvas size
        item(page.findViewById(R.id.rv_afs_sizes), 2).performClick(); // 3:4
        item(bar, 1).performClick(); // canvas colour
        item(page.findViewById(R.id.rv_afs_colors), 1).findViewById(R.id.ivColor).performClick(); // black

        Bitmap image = next(null);
        assertEquals(1500, image.getWidth());
        // 3:4 at width 1500 gives 1500 * 4 / 3 = 2000 high.
        assertEquals(2000, image.getHeight());
        assertEquals(Color.BLACK, image.getPixel(10, 10));
        // Checking two far corners shows the colour fills the whole canvas.
        assertEquals(Color.BLACK, image.getPixel(1490, 1990));
    }

    @Test
    public void aPickedBackgroundPhotoFillsTheCanvas() throws Exception {
        start();
        item(page.findViewById(R.id.rv_afs_b), 0).performClick(); // canvas background
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PicSelectActivity.class.getName(), picker.getComponent().getClassName());
        PickerConfig.Companion.getMSelectFinishedListener()
                .onImagesPicked(null, Photos.deliver(folder, 90, 160, Color.GREEN).getPhotoList());
        // The background is child 0, and its drawable is set once the picked photo loads.
        waitFor(() -> ((ImageView) canvas.getChildAt(0)).getDrawable() != null);

        Bitmap image = next(null);
        assertEquals(Color.GREEN, image.getPixel(10, 10));
        assertEquals(Color.GREEN, image.getPixel(1490, 2650));
    }

    @Test
    public void aDraggedStickerMovesInTheSavedImage() throws Exception {
        start(Color.RED);
        View sticker = canvas.getChildAt(1);
        // The sticker's centre in canvas coordinates: layout position, plus half its size, plus
        // any translation applied to it.
        float x = sticker.getLeft() + sticker.getWidth() / 2f + sticker.getTranslationX();
        float y = sticker.getTop() + sticker.getHeight() / 2f + sticker.getTranslationY();
        // 40 px towards the middle of the canvas, in 5 steps
        float dx = x > canvas.getWidth() / 2f ? -40 : 40;
        float dy = y > canvas.getHeight() / 2f ? -40 : 40;
        long t = SystemClock.uptimeMillis();
        // Down, five moves 10 ms apart, then up, all with down time t so the canvas sees one drag.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));

        Bitmap image = next(null);
        // s scales canvas view pixels to saved pixels, because the saved image is 1500 wide.
        float s = 1500f / canvas.getWidth();
        assertEquals(Color.RED, image.getPixel((int) ((x + dx) * s), (int) ((y + dy) * s)));
        // The old centre must now show the white background.
        assertEquals(Color.WHITE, image.getPixel((int) (x * s), (int) (y * s)));
    }
}
