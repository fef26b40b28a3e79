/*
 * Exercises the lines screen under Robolectric with native graphics. It keeps the first photo
 * whole and stacks only a bottom strip of each later photo, whose height is a per-photo percentage
 * set with the range bar. Tests deliver banded photos, adjust ranges or delete cards through the
 * popup, press Next and check the saved bitmap's height and colours. Output is 1024 wide, so a
 * 500×1000 photo becomes 2048 tall and a 1000×500 photo becomes 512 tall.
 */
package com.solraren.collage.ui.tools.words;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.thridtool.PopupManager;
import com.solraren.collage.ui.result.ResultActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.solraren.collage.testing.ToolScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordsTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Builds the activity for the lines tool with the given photos and waits 300 ms for it to
     * settle.
     */
    private WordsActivity open(PhotoItem... photos) throws Exception {
        WordsActivity activity = Robolectric.buildActivity(WordsActivity.class, deliver(WordsActivity.class, ToolsType.ICON_TOOL_WORDS, photos)).setup().get();
        settle(300);
        return activity;
    }

    /** Three 500×1000 photos: red, and two whose bottom fifth is blue. */
    private WordsActivity openThree() throws Exception {
        return open(bands(dir.getRoot(), "a", 500, 1000, Color.RED),
                bands(dir.getRoot(), "b", 500, 1000, Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY, Color.BLUE),
                bands(dir.getRoot(), "c", 500, 1000, Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY, Color.BLUE));
    }

    /**
     * Presses Next, requires the result screen within 20 s and returns the saved image.
     */
    private Bitmap next(WordsActivity activity) throws Exception {
        activity.getBinding().titleBar.getTvRight().performClick();
        Intent result = awaitStarted(20000);
        assertNotNull("Next opens the result screen", result);
        assertEquals(ResultActivity2.class.getName(), result.getComponent().getClassName());
        return savedImage(result);
    }

    /**
     * Opens the range panel, then sets the bar to 100 minus the wanted percentage, because the bar
     * runs opposite to the strip size: 20 % becomes progress 80.
     */
    private void setRange(WordsActivity activity, int percent) throws Exception {
        ((View) withText(activity.getWindow().getDecorView(), "台词范围").getParent()).performClick();
        activity.getBinding().seekBar.setProgress(100 - percent);
        settle(100);
    }

    @Test
    public void firstPhotoWholeThenBottomStrips() throws Exception {
        WordsActivity activity = openThree();
        setRange(activity, 20);
        Bitmap out = next(activity);
        assertEquals(1024, out.getWidth());
        assertEquals(2048 + 410 + 410, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 2000));
        assertEquals(Color.BLUE, out.getPixel(512, 2048 + 205));   // a strip is the photo's bottom
        assertEquals(Color.BLUE, out.getPixel(512, 2048 + 410 + 205));
    }

    @Test
    public void aRangeOfNoneKeepsOnlyTheFirstPhoto() throws Exception {
        WordsActivity activity = openThree();
        setRange(activity, 0);
        Bitmap out = next(activity);
        assertEquals(2048, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 2000));
    }

    /**
     * Three 1000×500 photos in red, blue and green. Each scales to 1024×512, and the default 18 %
     * strip is 0.18 × 512 = 92.16, so 92.
     */
    private WordsActivity openWide() throws Exception {
        return open(bands(dir.getRoot(), "a", 1000, 500, Color.RED),
                bands(dir.getRoot(), "b", 1000, 500, Color.BLUE), bands(dir.getRoot(), "c", 1000, 500, Color.GREEN));
    }

    /**
     * Sends a down and an up 50 ms apart at (10, 10) inside the card, so the card's own touch
     * handling runs instead of a click listener. It then settles so the popup can appear.
     */
    private static void tapCard(WordsActivity activity, int index) throws Exception {
        View card = activity.getBinding().secondList.getChildAt(index).findViewById(R.id.rlIslPic);
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(100);
    }

    @Test
    public void popupDeletesAnyCardButTheFirst() throws Exception {
        WordsActivity activity = openWide();
        tapCard(activity, 0);
        assertEquals(View.GONE, withText(PopupManager.getInstance().getPopupWindow().getContentView(), "删除").getVisibility());
        tapCard(activity, 1);
        withText(PopupManager.getInstance().getPopupWindow().getContentView(), "删除").performClick();
        settle(100);
        assertEquals(2, activity.spliceModel.getDataList().size());
        assertEquals(512 + 92, next(activity).getHeight());
    }

    @Test
    public void rangeBarSetsOnlyTheSelectedStrip() throws Exception {
        WordsActivity activity = openWide();
        tapCard(activity, 2);
        setRange(activity, 50);
        Bitmap out = next(activity);
        assertEquals(512 + 92 + 256, out.getHeight());   // the second keeps the default 18 %
    }

    @Test
    public void nextWithoutPhotosToastsAndOpensNothing() throws Exception {
        WordsActivity activity = open();
        activity.getBinding().titleBar.getTvRight().performClick();
        assertNull(awaitStarted(1500));
        assertEquals(activity.getString(R.string.tip_please_add_img), ShadowToast.getTextOfLatestToast());
    }
}
