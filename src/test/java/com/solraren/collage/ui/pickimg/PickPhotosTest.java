/*
 * Tests the photo picker against a gallery built in a temporary folder, with native graphics for
 * real image sizes. setUp() grants image access, registers the folder and resets the shared click
 * guard. openPicker() routes a tool card's click into the picker and starts it, and startPicker()
 * polls until the photo grid holds items. click() lays the list out at 1080 x 1920 before tapping
 * a holder, then idles. Tests cover the hand-off to a tool, the free-photo limit, the ratio limit,
 * the preview, cut-out gating, templates and live photos.
 */
package com.solraren.collage.ui.pickimg;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.loginandpay.vip.DispatchClickListener;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.R;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.myutil.ViewUtils;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.collage.ui.tools.free.FreeSpliceActivity;
import com.solraren.component.util.AppUtils;
import com.solraren.collage.testing.Gallery;
import com.solraren.collage.testing.MotionPhotos;
import com.solraren.collage.testing.ToolScreens;
import com.solraren.collage.ui.toolbox.ToolBoxFragment;
import com.solraren.collage.ui.tools.grid.GridActivity;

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

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickPhotosTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File gallery;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted so that reading images from the gallery is allowed to go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        gallery = tmp.newFolder("gallery");
        // Makes the temporary folder the gallery the picker scans; subfolders such as Camera act
        // as albums.
        Gallery.register(gallery);
        AppUtils.INSTANCE.setLastClickTime(0); // the 800 ms double-tap guard is shared by all screens
    }

    @Test
    public void twoPickedPhotosOpenTheGridTool() throws Exception {
        File a = Gallery.image(gallery, "Camera", "a.png", 60, 40, Color.RED);
        File b = Gallery.image(gallery, "Camera", "b.png", 40, 60, Color.GREEN);
        // The third image is in another album; a grid count of 3 shows that all albums are listed
        // together.
        Gallery.image(gallery, "Screenshots", "c.png", 50, 50, Color.BLUE);
        PicSelectActivity picker = openPicker(ToolsType.ICON_TOOL_GRID);
        RecyclerView grid = picker.getBinding().bottomListView;
        assertEquals(3, grid.getAdapter().getItemCount());
        // newest first: c, b, a
        click(grid, 2);
        // Tapping a (position 2) before b (position 1) makes the selection order a, b, which the
        // delivered list has to keep.
        click(grid, 1);
        // firstText confirms the selection and opens the chosen tool.
        picker.getBinding().firstText.performClick();
        idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GridActivity.class.getName(), next.getComponent().getClassName());
        DeliverModel deliver = (DeliverModel) next.getSerializableExtra("deliver");
        assertEquals(ToolsType.ICON_TOOL_GRID, deliver.getIconModel().getType());
        assertEquals(2, deliver.getPhotoList().size());
        assertEquals(a.getPath(), deliver.getPhotoList().get(0).getOriginPath());
        assertEquals(b.getPath(), deliver.getPhotoList().get(1).getOriginPath());
        GridActivity tool = Robolectric.buildActivity(GridActivity.class, next).setup().get();
        idle();
        // The grid tool shows one cell per delivered photo.
        assertEquals(2, tool.spliceModel.getDataList().size());
    }

    @Test
    public void aNonVipUserPickingPastTheFreeLimitGetsTheVipDialog() throws Exception {
        for (int i = 0; i < 6; i++) Gallery.image(gallery, "Camera", i + ".png", 8, 8, Color.GRAY);
        PicSelectActivity picker = openPicker(ToolsType.ICON_TOOL_FREE); // free limit 5
        // The sixth tap goes past the free tool's limit of 5, so it is refused and the VIP dialog
        // opens.
        for (int i = 0; i < 6; i++) click(picker.getBinding().bottomListView, i);
        assertEquals(5, picker.getSelectedList().size());
        VipDialog dialog = (VipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "use the first 5"
        dialog.getUpgradeButton().performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FreeSpliceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, ((DeliverModel) next.getSerializableExtra("deliver")).getPhotoList().size());
    }

    @Test
    public void aNineToOneImageCannotBePicked() throws Exception {
        // A 90 x 10 image has a 9:1 ratio, which the picker refuses with a toast.
        Gallery.image(gallery, "Camera", "long.png", 90, 10, Color.RED);
        PicSelectActivity picker = openPicker(ToolsType.ICON_TOOL_VERTICAL);
        click(picker.getBinding().bottomListView, 0);
        assertTrue(picker.getSelectedList().isEmpty());
        assertEquals(app.getString(R.string.image_loading_moer1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSelectedStripOpensAPreviewThatATapCloses() throws Exception {
        Gallery.image(gallery, "Camera", "a.png", 30, 20, Color.RED);
        PicSelectActivity picker = openPicker(ToolsType.ICON_TOOL_GRID);
        click(picker.getBinding().bottomListView, 0);
        // gridView is the selected-photos strip; its position 0 is the photo picked just before.
        click(picker.getBinding().gridView, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(picker.getSelectedList().get(0).getPath(), intent.getStringExtra("image_path"));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        idle();
        ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void cutoutIsNeverFreeAndAUsedTrialWithNoUsesLeftAsksForVip() throws Exception {
        Gallery.image(gallery, "Camera", "a.png", 30, 20, Color.RED);
        PicSelectActivity picker = openPicker(ToolsType.ICON_TOOL_CUTOUT);
        click(picker.getBinding().bottomListView, 0);
        picker.getBinding().firstText.performClick();
        // For cut-out the dialog has no upgrade button, so there is no way to carry on for free,
        // and nothing is started.
        assertEquals(View.GONE, ((VipDialog) ShadowDialog.getLatestDialog()).getUpgradeButton().getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Reset because the next click would otherwise fall within the 800 ms double-tap guard and
        // be ignored.
        AppUtils.INSTANCE.setLastClickTime(0);
        // Spends the grid tool's free trial, so the first pick afterwards is refused with a
        // dialog.
        ViewUtils.INSTANCE.incrementFreeUsage(ToolsType.ICON_TOOL_GRID);
        picker = openPicker(ToolsType.ICON_TOOL_GRID);
        click(picker.getBinding().bottomListView, 0);
        assertTrue(picker.getSelectedList().isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTemplatePicksItsOwnCountFreelyAfterTheLiveCard() throws Exception {
        for (int i = 0; i < 3; i++) Gallery.image(gallery, "Camera", i + ".png", 8, 8, Color.GRAY);
        // The live card, followed by a 3-photo template, sets the pick count to that template's 3.
        new DispatchClickListener(new ToolBoxFragment(), 12, ToolsType.ICON_TOOL_LIVE).onClick(new View(app));
        ToolScreens.useTemplate(1); // a 3-photo template
        PicSelectActivity picker = startPicker(shadowOf(app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) click(picker.getBinding().bottomListView, i);
        assertEquals(3, picker.getSelectedList().size());
        // All three picks stay within the template's own count, so no VIP dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VipDialog);
    }

    @Test
    public void theLivePickerStillListsOnlyMotionPhotosAfterARecreation() throws Exception {
        // One motion photo and one plain image: the live picker is expected to list only the
        // former.
        MotionPhotos.write(new File(gallery, "Camera"), "live.jpg", 1, MotionPhotos.mp4(1, 3000), "");
        Gallery.image(gallery, "Camera", "plain.png", 8, 8, Color.GRAY);
        new DispatchClickListener(new ToolBoxFragment(), 12, ToolsType.ICON_TOOL_LIVE).onClick(new View(app));
        // recreate() rebuilds the activity, checking that the live-only filter survives the
        // recreation.
        PicSelectActivity picker = Robolectric.buildActivity(PicSelectActivity.class).setup().recreate().get();
        RecyclerView grid = picker.getBinding().bottomListView;
        MotionPhotos.idleUntil("the gallery", () -> grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * A tool card's click (kind 12) on a tool box with no host yet: it sets up the picker and its
     * route into the tool but launches nothing, so the picker is started here as the card would
     * (ToolBoxFragmentTest clicks the cards on the home screen).
     */
    private PicSelectActivity openPicker(ToolsType type) throws Exception {
        new DispatchClickListener(new ToolBoxFragment(), 12, type).onClick(new View(app));
        return startPicker(new Intent(app, PicSelectActivity.class));
    }

    private static PicSelectActivity startPicker(Intent intent) throws Exception {
        PicSelectActivity picker = Robolectric.buildActivity(PicSelectActivity.class, intent).setup().get();
        RecyclerView grid = picker.getBinding().bottomListView;
        // At most 500 rounds of 10 ms, about 5 s; it returns even if the grid is still empty,
        // leaving the caller's checks to fail.
        for (int i = 0; i < 500 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return picker;
    }

    private static void click(RecyclerView list, int position) {
        // Exact 1080 x 1920 specs create holders for the rows that fit; a position past that area
        // would have a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
