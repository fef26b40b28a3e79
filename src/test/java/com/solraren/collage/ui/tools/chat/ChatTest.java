/*
 * Drives the chat splice screen, which stacks the delivered photos as rows, using photos written
 * to a temporary folder. Each test opens ChatActivity with the photos passed through deliver and
 * works the screen by clicks and synthetic touches. Where a test presses Next, it waits for the
 * started result screen and decodes the image that screen received. The crop tests put the first
 * row in crop mode, drag its top edge down by a quarter of the row, and check that the saved image
 * lost that quarter.
 */
package com.solraren.collage.ui.tools.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.solraren.collage.testing.ToolScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    /**
     * A fresh folder per test holds the generated photo files.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private ChatActivity open(PhotoItem... photos) throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, deliver(ChatActivity.class, ToolsType.ICON_TOOL_CHAT, photos)).setup().get();
        // settle(300) runs after setup so the rows exist before a test measures or clicks them.
        settle(300);
        return activity;
    }

    /**
     * One gesture: down at fromY, one move to toY, then up at toY. All three events are at x 20
     * and share down time t, so the view reads them as a single drag.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, toY, 0));
    }

    /** The photo as a phone stores a portrait shot: turned 90 degrees by its EXIF tag. */
    private static PhotoItem rotated(PhotoItem photo) throws Exception {
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        photo.setOrientation(90);
        return photo;
    }

    /** Opens the adjust panel and turns crop mode on for row 0; returns the rows. */
    private static RecyclerView cropFirstRow(ChatActivity activity) throws Exception {
        ((View) withText(activity.getWindow().getDecorView(), "调整").getParent()).performClick();
        settle(100);
        RecyclerView rows = activity.findViewById(R.id.rvAcChats);
        // The crop button sits inside each row; clicking it in row 0 puts that row into crop mode.
        withText(rows.getChildAt(0), "裁剪").performClick();
        settle(100);
        return rows;
    }

    @Test
    public void topTrimDropsThatPartOfTheRow() throws Exception {
        ChatActivity activity = open(
                bands(dir.getRoot(), "a", 500, 1000, Color.RED, Color.GREEN, Color.GREEN, Color.GREEN),
                bands(dir.getRoot(), "b", 500, 1000, Color.BLUE));
        RecyclerView rows = cropFirstRow(activity);
        SlideFrameLayout frame = rows.getChildAt(0).findViewById(R.id.flIcRoot);
        float full = frame.getHeight();
        // Starting at y 5 grabs the top edge, and moving by full/4 trims a quarter. At the saved
        // width of 1024 the 500x1000 photo is 2048 high, so 512 go and 1536 remain, with the
        // second photo's 2048 below, 3584 in all.
        drag(frame, 5, 5 + full / 4);
        settle(100);

        ((TitleBar) activity.findViewById(R.id.titleBar)).getTvRight().performClick();
        Intent result = awaitStarted(20000);
        assertNotNull("Next opens the result screen", result);
        assertEquals(ResultActivity2.class.getName(), result.getComponent().getClassName());
        Bitmap out = savedImage(result);
        assertEquals(1024, out.getWidth());
        // A delta of 2 allows for rounding when the trimmed height is scaled.
        assertEquals(1536 + 2048, out.getHeight(), 2);
        assertEquals(Color.GREEN, out.getPixel(512, 10));   // the red top quarter is gone
        // y 2000 is past the 1536 of the first row, inside the blue photo.
        assertEquals(Color.BLUE, out.getPixel(512, 2000));
    }

    @Test
    public void topTrimOfARotatedPhotoDropsThatPartOfTheRow() throws Exception {
        // Stored 1000x500 with EXIF rotation 90: shown 500x1000, its top half red.
        PhotoItem photo = rotated(photo(dir.getRoot(), "a", 1000, 500, Color.RED, Color.GREEN));
        ChatActivity activity = open(photo);
        SlideFrameLayout frame = cropFirstRow(activity).getChildAt(0).findViewById(R.id.flIcRoot);
        // The same quarter drag on the shown 500x1000 image. Before trimming, red covers output
        // rows 0 to 1024; the top 512 go, so red ends near 512 of the 1536 left.
        drag(frame, 5, 5 + frame.getHeight() / 4f);
        settle(100);

        ((TitleBar) activity.findViewById(R.id.titleBar)).getTvRight().performClick();
        Bitmap out = savedImage(awaitStarted(20000));
        assertEquals(1536, out.getHeight(), 2);
        assertEquals(Color.RED, out.getPixel(512, 400));    // the kept quarter of the red half
        assertEquals(Color.GREEN, out.getPixel(512, 600));
    }

    @Test
    public void photosAddedToAnEmptyScreenShowAsRows() throws Exception {
        ChatActivity activity = open();
        ((View) withText(activity.getWindow().getDecorView(), "添加图片").getParent()).performClick();
        // Picking is simulated by calling the listener registered in PickerConfig, instead of
        // running the picker screen.
        PickerConfig.Companion.getMSelectFinishedListener()
                .onImagesPicked(null, Collections.singletonList(bands(dir.getRoot(), "a", 500, 200, Color.RED)));
        settle(100);
        // One picked photo gives one row view.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvAcChats)).getChildCount());
    }

    @Test
    public void cropModeIsOnOneRowAtATime() throws Exception {
        ChatActivity activity = open(
                bands(dir.getRoot(), "a", 500, 200, Color.RED),
                bands(dir.getRoot(), "b", 500, 200, Color.BLUE));
        RecyclerView rows = cropFirstRow(activity);
        // Clicking crop in row 1 while row 0 is in crop mode must move crop mode to row 1, not add
        // a second row in crop mode.
        withText(rows.getChildAt(1), "裁剪").performClick();
        settle(100);
        assertNotNull("row 1 leaves crop mode", withText(rows.getChildAt(0), "裁剪"));
        // In crop mode the row's button reads "取消" in place of "裁剪".
        assertNotNull(withText(rows.getChildAt(1), "取消"));
    }

    @Test
    public void nextWithoutPhotosToastsAndOpensNothing() throws Exception {
        ChatActivity activity = open();
        ((TitleBar) activity.findViewById(R.id.titleBar)).getTvRight().performClick();
        // No result screen may start within 1500 ms, and the toast must carry the empty-image
        // message.
        assertNull(awaitStarted(1500));
        assertEquals(activity.getString(R.string.chat_iamge_is_empty), ShadowToast.getTextOfLatestToast());
    }
}
