/*
 * Tests the crop screen the way an editor's photo popup opens it. A photo is loaded into a
 * SpliceModel, a CutInCallback for its first item is set as CutConfig's static listener, and
 * CutActivity is started with the photo's path and item. Each test picks the 16:9 ratio, may drag
 * the crop box, presses done, and decodes the file whose path replaced the first item's path in
 * the model. Because the listener is static, each open sets it again, which the third test relies
 * on when it opens the screen twice.
 */
package com.solraren.collage.ui.cutIn;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.loginandpay.vip.dialog.CutInCallback;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.myutil.MyUtils;
import com.solraren.collage.testing.Photos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The crop screen, as the editors' photo popup opens it, handing the crop back to the editor's model. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutTest {
    /**
     * Holds the generated photos. JUnit deletes it after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The editor's model. done() reads the crop's path from its first data item.
     */
    private final SpliceModel model = new SpliceModel();
    private CutActivity page;

    /** A 1000x1000 photo, red in its top fifth, blue below, at 16:9 in the crop screen. */
    private void openAt16To9() throws Exception {
        // 1000×1000 keeps the sizes easy to check: at 16:9 the box is 1000 wide and 563 high.
        Bitmap photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Red covers rows 0 to 199. A centred 563-high crop starts at (1000 − 563) / 2 = 218.5, so
        // it holds no red.
        new Canvas(photo).drawRect(0, 0, 1000, 200, red);
        DeliverModel deliver = Photos.deliver(folder, 1, 1, Color.BLUE);
        // The first photo from Photos.deliver gets this two-coloured photo's path in place of its
        // own.
        deliver.getPhotoList().get(0).setPath(Photos.save(folder, photo));
        MyUtils.applyDeliverModel2(model, deliver);
        // The listener is static and is set before the activity starts, so the screen hands its
        // result to this model's first item.
        CutConfig.listener = new CutInCallback(model.getDataList().get(0), model, 0, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutActivity.class)
                .putExtra("path", deliver.getPhotoList().get(0).getPath())
                .putExtra("photoItem", deliver.getPhotoList().get(0));
        page = Robolectric.buildActivity(CutActivity.class, intent).setup().get();
        // The photo is decoded asynchronously, so the test waits until sourceBitmap is set before
        // choosing a ratio.
        waitFor(() -> page.sourceBitmap != null);
        RecyclerView ratios = page.getBinding().recyclerView;
        // Position 11 may lie off screen, so the list scrolls first to give it a view holder.
        ratios.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        ratios.findViewHolderForAdapterPosition(11).itemView.performClick(); // 16:9
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Done: the crop is saved and its path handed to the editor's model. */
    private Bitmap done() throws Exception {
        // Kept so the test can prove that done() replaced the path rather than leaving the
        // original.
        String before = model.getDataList().get(0).getPhotoItem().getPath();
        page.getBinding().titleBar.getIvRight().performClick();
        // Saving ends by finishing the screen, so the test polls isFinishing instead of idling
        // once.
        waitFor(page::isFinishing);
        String path = model.getDataList().get(0).getPhotoItem().getPath();
        assertEquals(false, path.equals(before));
        return BitmapFactory.decodeFile(path);
    }

    @Test
    public void cropsAtTheChosenRatio() throws Exception {
        openAt16To9();
        Bitmap crop = done();
        assertEquals(1000, crop.getWidth());
        assertEquals(563, crop.getHeight()); // 1000 / (16 / 9), rounded
        assertEquals(Color.BLUE, crop.getPixel(500, 10)); // centred: below the red band
    }

    /** Drags the (centred) box up as far as it goes. */
    private void dragBoxUp() {
        // The drag starts at the centre of the shown image, which lies inside the centred box.
        RectF image = page.getBinding().touchImage.getBitmapRect();
        CropImageView box = page.getBinding().cropImage;
        long t = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, image.centerX(), image.centerY(), 0));
        // Moves up in five steps of 40 px, then lifts 200 px above the start, to push the box as
        // far up as it goes.
        for (int i = 1; i <= 5; i++) {
            box.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, image.centerX(), image.centerY() - 40 * i, 0));
        }
        box.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, image.centerX(), image.centerY() - 200, 0));
    }

    @Test
    public void cutsTheAreaTheUserMovedTheBoxTo() throws Exception {
        openAt16To9();
        dragBoxUp();

        Bitmap crop = done();
        // Row 10 is now red, so the cut area moved to the top of the photo, while row 300 lies
        // below the band.
        assertEquals(Color.RED, crop.getPixel(500, 10));
        assertEquals(Color.BLUE, crop.getPixel(500, 300));
    }

    @Test
    public void theNextCropScreenShowsTheCentredAreaItCuts() throws Exception {
        openAt16To9();
        dragBoxUp();
        done();
        openAt16To9(); // the box is not moved: the centred area is cut
        RectF image = page.getBinding().touchImage.getBitmapRect();
        // The new screen's box is centred again, within 1 px, rather than left where the earlier
        // drag put it.
        assertEquals(image.centerY(), page.getBinding().cropImage.getCropRect().centerY(), 1f);
    }
}
