/*
 * Tests the template puzzle editor under Robolectric: opening it from a template through the
 * picker, filling pieces with decoded photos, saving the page and editing pieces by tap and by
 * drag. Photos are solid-colour PNGs, so a piece's source bitmap or a pixel in the saved image
 * shows which photo ended up where. Photos are decoded on an IO thread and bound on the main
 * thread, so each step waits with idleUntil, which alternates real sleeps with idling the main
 * looper. Tests that stand in for the picker call the finish callback stored in PickerConfig by
 * hand.
 */
package com.solraren.collage.ui.tools.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.ui.pickimg.PicSelectActivity;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.tools.template.model.TemplateEnum;
import com.solraren.collage.thridtool.PopupManager;
import com.solraren.collage.testing.ToolScreens;
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;
import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunTemplatePuzzleActivityTest {

    /**
     * One colour per photo index, so photos(n) works for n up to 4.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /**
     * Each photo is a 60 by 80 PNG filled with COLORS[i] and saved as p<i>.png in the cache dir; a
     * later call overwrites the same files with the same colours.
     */
    private static ArrayList<PhotoItem> photos(int n) throws Exception {
        ArrayList<PhotoItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            b.eraseColor(COLORS[i]);
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PhotoItem item = new PhotoItem();
            item.setPath(f.getAbsolutePath());
            list.add(item);
        }
        return list;
    }

    /** Idles the main looper until done holds: photos are decoded on IO and bound on main. */
    private static void idleUntil(BooleanSupplier done) throws Exception {
        // At most 250 rounds of 20 ms real sleep plus 100 ms of looper time; on timeout it returns
        // silently and leaves the failure to the caller's assertions.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Counts the pieces that have a decoded bitmap, skipping empty slots in the piece array.
     */
    private static int filled(FunTemplatePuzzleActivity activity) {
        int n = 0;
        for (AsymmetricRectangleView v : activity.getBinding().templatePuzzleView.getPieceViews()) {
            if (v != null && v.getSourceBitmap() != null) n++;
        }
        return n;
    }

    private static FunTemplatePuzzleActivity open(TemplateEnum template, int photoCount) throws Exception {
        DeliverModel deliver = new DeliverModel();
        deliver.setPhotoList(photos(photoCount));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunTemplatePuzzleActivity.class)
                .putExtra("template_enum", template)
                .putExtra("deliver", deliver);
        FunTemplatePuzzleActivity activity = Robolectric.buildActivity(FunTemplatePuzzleActivity.class, intent).setup().get();
        // Waits until every photo is bound, so callers must pass no more photos than the template
        // has pieces.
        idleUntil(() -> filled(activity) == photoCount);
        return activity;
    }

    @Test
    public void usingAThreePhotoTemplateOpensTheEditorWithThreeFilledPieces() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Using template 1 dismisses its preview dialog and starts the picker set up for three
        // photos.
        Dialog preview = ToolScreens.useTemplate(1);
        assertFalse(preview.isShowing());

        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PicSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(ToolsType.ICON_TOOL_TEMPLATE_PUZZLE, PickerConfig.toolsType);
        assertEquals(3, PickerConfig.maxSelectCount);
        // The finish callback is called with no activity and three photos, as the picker would on
        // confirm.
        PickerConfig.Companion.getMSelectFinishedListener().onImagesPicked(null, photos(3));

        Intent editor = shadowOf(app).getNextStartedActivity();
        // The editor intent carries TEMPLATE_2 for the template used at index 1.
        assertEquals(TemplateEnum.TEMPLATE_2, editor.getSerializableExtra("template_enum"));
        FunTemplatePuzzleActivity activity = Robolectric.buildActivity(FunTemplatePuzzleActivity.class, editor).setup().get();
        idleUntil(() -> filled(activity) == 3);
        assertEquals(3, filled(activity));
    }

    @Test
    public void morePhotosThanPiecesStillCloseTheLoadingDialog() throws Exception {
        DeliverModel deliver = new DeliverModel();
        deliver.setPhotoList(photos(4));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunTemplatePuzzleActivity.class)
                .putExtra("template_enum", TemplateEnum.TEMPLATE_2)
                .putExtra("deliver", deliver);
        FunTemplatePuzzleActivity activity = Robolectric.buildActivity(FunTemplatePuzzleActivity.class, intent).setup().get();
        // TEMPLATE_2 has three pieces, so only three of the four photos are bound.
        idleUntil(() -> filled(activity) == 3);
        assertEquals(3, filled(activity));
        // The loading dialog has been cleared even though one photo was never placed.
        assertNull(activity.getBinding().templatePuzzleView.getLoadingDialog());
    }

    @Test
    public void templateSixOpensAFilledPage() throws Exception {
        FunTemplatePuzzleActivity activity = open(TemplateEnum.TEMPLATE_6, 4);
        assertEquals(4, filled(activity));
    }

    @Test
    public void nextSavesTheTemplate1024PxHighAndOpensTheResult() throws Exception {
        FunTemplatePuzzleActivity activity = open(TemplateEnum.TEMPLATE_1, 4);
        TextView date = activity.findViewById(R.id.tvDate);
        // The page's date label starts with TODAY.
        assertTrue(date.getText().toString().startsWith("TODAY "));
        activity.getBinding().titleBar.getTvRight().performClick();
        // The save runs asynchronously; peek leaves the intent in place for the get below.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultActivity2.class.getName(), result.getComponent().getClassName());
        PhotoItem saved = ((DeliverModel) result.getSerializableExtra("deliver")).getPhotoList().get(0);
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(1024, image.getHeight());
        // 1024 * 3 / 4 = 768, with 2 pixels of slack for rounding.
        assertEquals(image.getWidth(), 1024 * 3 / 4, 2);
        View first = activity.getBinding().templatePuzzleView.getPieceViews()[0];
        // Scales design-height coordinates to the saved 1024-pixel height: with a design height of
        // 512 the scale is 2, so a piece centred at (100, 150) is read at (200, 300).
        float scale = 1024f / activity.getDesignHeight();
        int x = (int) ((first.getLeft() + first.getWidth() / 2f) * scale), y = (int) ((first.getTop() + first.getHeight() / 2f) * scale);
        // The first piece holds photo 0, so the centre pixel of that piece is red.
        assertEquals(Color.RED, image.getPixel(x, y));
    }

    private static void touch(View v, int action) {
        // A single event at the view's centre; the event is recycled after dispatch.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void tappingAPieceOutlinesItAndItsPopupRotatesAndReplaces() throws Exception {
        FunTemplatePuzzleActivity activity = open(TemplateEnum.TEMPLATE_2, 3);
        TemplatePuzzleView puzzle = activity.getBinding().templatePuzzleView;
        AsymmetricRectangleView first = puzzle.getPieceViews()[0];
        touch(first, MotionEvent.ACTION_DOWN);
        touch(first, MotionEvent.ACTION_UP);
        // 400 ms of looper time lets the work posted by the tap run before the outline and popup
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // A choose path on the frame drawable means the tapped piece is outlined.
        assertNotNull(puzzle.getFrameDrawable().getChoosePath());
        ViewGroup popup = (ViewGroup) PopupManager.getInstance().getPopupWindow().getContentView();
        assertTrue(PopupManager.getInstance().getPopupWindow().isShowing());

        popup.getChildAt(4).performClick(); // 旋转
        // Rotation is stored both on the piece view and in the puzzle's rotations array.
        assertEquals(90f, first.getRotateDegrees(), 0f);
        assertEquals(90f, puzzle.getRotations()[0], 0f);

        popup.getChildAt(0).performClick(); // 替换
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker is opened in replace mode.
        assertTrue(picker.getBooleanExtra("select_replace_pic", false));
        PhotoItem replacement = photos(4).get(3);
        PickerConfig.Companion.getMSelectFinishedListener().onImagesPicked(null, new ArrayList<>(List.of(replacement)));
        // The replacement is photo 3, which is yellow, so the wait ends once the first piece shows
        // its colour.
        idleUntil(() -> first.getSourceBitmap().getPixel(0, 0) == Color.YELLOW);
        assertEquals(replacement.getPath(), puzzle.getPhotoItems()[0].getPath());
        assertEquals(replacement.getPath(), activity.spliceModel.getDataList().get(0).getPhotoItem().getPath());
        assertEquals(Color.YELLOW, first.getSourceBitmap().getPixel(0, 0));
        // After the replacement, the outline is cleared.
        assertNull(puzzle.getFrameDrawable().getChoosePath());
    }

    @Test
    public void draggingOnePieceOntoAnotherSwapsTheirPhotos() throws Exception {
        FunTemplatePuzzleActivity activity = open(TemplateEnum.TEMPLATE_2, 3);
        TemplatePuzzleView puzzle = activity.getBinding().templatePuzzleView;
        AsymmetricRectangleView first = puzzle.getPieceViews()[0], second = puzzle.getPieceViews()[1];
        String a = puzzle.getPhotoItems()[0].getPath(), b = puzzle.getPhotoItems()[1].getPath();
        // Robolectric's window has no valid surface, so a long press's startDragAndDrop cannot
        // succeed here; the drag starts as the piece's drag-start listener leaves it on success.
        puzzle.setDragSourceIndex(0);
        // Started and entered events on the second piece mark it as the drop target.
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENTERED).build());
        // A swap path on the frame drawable means the target piece is highlighted.
        assertNotNull(puzzle.getFrameDrawable().getSwapPath());
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).build());
        second.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
        // Photo 1 is green, so the wait ends once the first piece shows it; the second piece then
        // shows photo 0's red.
        idleUntil(() -> first.getSourceBitmap().getPixel(0, 0) == Color.GREEN);
        assertEquals(b, puzzle.getPhotoItems()[0].getPath());
        assertEquals(a, puzzle.getPhotoItems()[1].getPath());
        assertEquals(b, activity.spliceModel.getDataList().get(0).getPhotoItem().getPath());
        assertEquals(a, activity.spliceModel.getDataList().get(1).getPhotoItem().getPath());
        assertEquals(Color.RED, second.getSourceBitmap().getPixel(0, 0));
        // After the drop, the drag source index is cleared.
        assertNull(puzzle.getDragSourceIndex());
    }
}
