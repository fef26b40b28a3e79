/*
 * Drives the vertical and horizontal splice screen end to end under Robolectric with native
 * graphics, and checks the image it saves. Each test builds the activity from generated
 * solid-colour photos, works the border panel, the per-photo popup or the text layer, then presses
 * Next. It reads the bitmap handed to the result screen and asserts its size and pixel colours.
 * Photos are scaled to a 1024-pixel side along the splice's cross axis, and the sizes asserted
 * below follow from that.
 */
package com.solraren.collage.ui.tools.vhsplice;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.thridtool.PopupManager;
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerView;
import com.solraren.collage.ui.result.ResultActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.solraren.collage.testing.ToolScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpliceTest {
    /**
     * Holds the generated photo files, and is emptied after each test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Builds the splice activity with the given tool type and photos, then waits 300 ms for
     * loading and binding to settle before any interaction.
     */
    private SpliceActivity open(ToolsType type, com.solraren.collage.model.PhotoItem... photos) throws Exception {
        SpliceActivity activity = Robolectric.buildActivity(SpliceActivity.class, deliver(SpliceActivity.class, type, photos)).setup().get();
        settle(300);
        return activity;
    }

    /**
     * Presses the title bar's right action and waits up to 20 s for the saved image. It fails
     * unless the next screen started is the result screen, then returns the decoded output.
     */
    private Bitmap next(SpliceActivity activity) throws Exception {
        activity.getBinding().titleBar.getTvRight().performClick();
        Intent result = awaitStarted(20000);
        assertNotNull("Next opens the result screen", result);
        assertEquals(ResultActivity2.class.getName(), result.getComponent().getClassName());
        return savedImage(result);
    }

    /**
     * Photo a (200×100) scales to 1024×512, photo b (100×300) to 1024×3072, and an inner border of
     * 30 sits between them.
     */
    @Test
    public void verticalSpliceStacksPhotosWithInnerSpacing() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.RED),
                photo(dir.getRoot(), "b", 100, 300, Color.BLUE, Color.BLUE));
        ((View) withText(activity.getWindow().getDecorView(), "边框").getParent()).performClick();
        settle(100);
        ((SeekBar) activity.findViewById(R.id.sbInsideBorder)).setProgress(30);
        // Only swatch 3 is tapped, so the gap's colour comes from that swatch.
        RecyclerView colours = activity.findViewById(R.id.rvBorderColorPicker);
        colours.getChildAt(3).findViewById(R.id.ivColor).performClick(); // #000000
        settle(100);

        Bitmap out = next(activity);
        // The inner gap is 30 % of a third of the output width, rounded: 1024 / 3 × 0.30 = 102.4,
        // plus 0.5 gives 102.9, which truncates to 102.
        int gap = (int) (1024 / 3f * 30 / 100f + 0.5f);
        assertEquals(1024, out.getWidth());
        assertEquals(512 + gap + 3072, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 256));
        // The probe sits mid-gap, at 512 + 51, where the chosen black border shows.
        assertEquals(Color.BLACK, out.getPixel(512, 512 + gap / 2));
        assertEquals(Color.BLUE, out.getPixel(512, 512 + gap + 1500));
    }

    @Test
    public void aSinglePhotoHasTheOuterBorderOnBothEnds() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.RED));
        ((View) withText(activity.getWindow().getDecorView(), "边框").getParent()).performClick();
        settle(100);
        ((SeekBar) activity.findViewById(R.id.sbOuterBorder)).setProgress(30);
        settle(100);
        View bg = activity.getBinding().list.getChildAt(0).findViewById(R.id.cl_view_ea_bg);
        assertTrue(bg.getPaddingTop() > 0);
        assertEquals(bg.getPaddingTop(), bg.getPaddingBottom());
    }

    @Test
    public void horizontalSpliceSwapsTheAxes() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_HORIZON,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.RED),
                photo(dir.getRoot(), "b", 100, 300, Color.BLUE, Color.BLUE));
        Bitmap out = next(activity);
        assertEquals(2048 + 341, out.getWidth());
        assertEquals(1024, out.getHeight());
        assertEquals(Color.RED, out.getPixel(1000, 512));
        assertEquals(Color.BLUE, out.getPixel(2200, 512));
    }

    @Test
    public void rotationFromThePopupTurnsThatPhoto() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.GREEN),
                photo(dir.getRoot(), "b", 100, 100, Color.BLUE, Color.BLUE));
        activity.getBinding().list.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        withText(PopupManager.getInstance().getPopupWindow().getContentView(), "旋转").performClick();
        settle(100);
        assertEquals(90f, activity.getBinding().list.getChildAt(0).findViewById(R.id.iv_pic).getRotation(), 0f);

        Bitmap out = next(activity);
        assertEquals(1024, out.getWidth());
        assertEquals(2048 + 1024, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 500));    // the left half turned to the top
        assertEquals(Color.GREEN, out.getPixel(512, 1500));
        assertEquals(Color.BLUE, out.getPixel(512, 2500));
    }

    @Test
    public void twoTurnsReachTheCutScreenAsAHalfTurn() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.GREEN),
                photo(dir.getRoot(), "b", 100, 100, Color.BLUE, Color.BLUE));
        for (String action : new String[] {"旋转", "旋转", "裁剪"}) {
            activity.getBinding().list.getChildAt(0).findViewById(R.id.iv_pic).performClick();
            settle(100); // the tap rebinds the list; the cut reads the photo's position after that
            withText(PopupManager.getInstance().getPopupWindow().getContentView(), action).performClick();
            settle(100);
        }
        Intent cut = awaitStarted(20000);
        assertNotNull("cut opens the crop screen", cut);
        Bitmap turned = BitmapFactory.decodeFile(cut.getStringExtra("path"));
        assertEquals(200, turned.getWidth());
        assertEquals(Color.GREEN, turned.getPixel(50, 50)); // the right half turned to the left
    }

    @Test
    public void textIsDrawnAtItsAnchorPhoto() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 400, 50, Color.BLACK, Color.BLACK),
                photo(dir.getRoot(), "b", 100, 300, Color.BLUE, Color.BLUE));
        ((View) withText(activity.getWindow().getDecorView(), "文字").getParent()).performClick();
        settle(300);
        TextStickerLayer layer = activity.getBinding().stickerLayer;
        TextStickerView sticker = layer.getCurrentSticker();
        drawFrame(activity); // Robolectric lays out but never draws; the sticker's box comes from its drawing
        tap(layer, sticker.getLayoutX(), sticker.getLayoutY()); // a tap on the selected text edits it
        settle(100);
        // The editor is a child that the layer adds on the tap, so it is found by scanning the
        // layer's children for an EditText.
        EditText editor = null;
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof EditText) editor = (EditText) layer.getChildAt(i);
        }
        assertNotNull("a new text opens its editor", editor);
        editor.setText("拼接文字");
        drawFrame(activity);
        View second = activity.getBinding().list.getChildAt(1);
        View image = second.findViewById(R.id.image);
        // The image's offset in the list is the sum of the item's, its parent's and its own
        // positions, and it matches the sticker's coordinates only when the list and the sticker
        // layer share an origin.
        int left = second.getLeft() + ((View) image.getParent()).getLeft() + image.getLeft();
        int top = second.getTop() + ((View) image.getParent()).getTop() + image.getTop();
        assertTrue("the text lies on the second photo", sticker.getLayoutY() > top);
        // Converts screen pixels over photo b into output pixels, because the output is always
        // 1024 wide.
        float scale = 1024f / image.getWidth();

        Bitmap out = next(activity);
        // Averages the position of every bright pixel (red and green above 200) on a 2-pixel grid.
        // That centroid should land where the sticker sits relative to photo b, scaled, and
        // shifted down past photo a's 128 output rows, within 40 pixels.
        long sx = 0, sy = 0, n = 0;
        for (int y = 0; y < out.getHeight(); y += 2) {
            for (int x = 0; x < out.getWidth(); x += 2) {
                int p = out.getPixel(x, y);
                if (Color.red(p) > 200 && Color.green(p) > 200) { sx += x; sy += y; n++; }
            }
        }
        assertTrue("white text in the saved image", n > 50);
        assertEquals((sticker.getLayoutX() - left) * scale, sx / (float) n, 40f);
        assertEquals(128 + (sticker.getLayoutY() - top) * scale, sy / (float) n, 40f);
    }

    @Test
    public void rotatingOrDeletingAPhotoUnderTextAsksFirst() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL,
                photo(dir.getRoot(), "a", 200, 100, Color.RED, Color.RED),
                photo(dir.getRoot(), "b", 100, 100, Color.BLUE, Color.GREEN));
        ((View) withText(activity.getWindow().getDecorView(), "文字").getParent()).performClick();
        settle(300);
        TextStickerLayer layer = activity.getBinding().stickerLayer;
        assertTrue(layer.hasStickers());
        activity.getBinding().list.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        withText(PopupManager.getInstance().getPopupWindow().getContentView(), "旋转").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButton).performClick(); // cancelled: no turn
        activity.getBinding().list.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        withText(PopupManager.getInstance().getPopupWindow().getContentView(), "删除").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("text present: the delete asks first", ask.isShowing());
        // The delete is still pending while the dialog shows, so both photos remain.
        assertEquals(2, activity.spliceModel.getDataList().size());
        ask.findViewById(R.id.rightButton).performClick();
        settle(100);
        assertFalse(layer.hasStickers());

        // Only photo b (100×100) is left, giving 1024×1024.
        Bitmap out = next(activity);
        assertEquals(1024, out.getHeight());
        assertEquals(Color.BLUE, out.getPixel(200, 900));
    }

    /**
     * Draws the whole window into a throwaway bitmap.
     */
    private static void drawFrame(SpliceActivity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void nextWithoutPhotosToastsAndOpensNothing() throws Exception {
        SpliceActivity activity = open(ToolsType.ICON_TOOL_VERTICAL);
        activity.getBinding().titleBar.getTvRight().performClick();
        assertNull(awaitStarted(1500));
        assertEquals(activity.getString(R.string.text_cannot_recognize_picture), ShadowToast.getTextOfLatestToast());
    }
}
