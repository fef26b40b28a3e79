/*
 * Robolectric tests, run with native graphics, that cover saving and sharing from the collage
 * result screens. Most tests call resultIntent, which writes two red 40×30 PNGs into a temporary
 * gallery and builds the matching tool activity from them. It then saves a blue 80×30 bitmap as
 * the made image and records the result-screen start from that tool. The test builds the screen
 * from that intent, clicks its format, quality, save or share views, and reads the outcome back
 * from MediaStore or from the recorded intents. Static state such as PickerConfig.toolsType, the
 * click guard and the saved user session is set before each screen is built.
 */
package com.solraren.collage.ui.result;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.VideoTitleBinding;

import com.solraren.collage.config.ToolsType;
import com.solraren.collage.loginandpay.login.UserInfModel;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.IconModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.myutil.ViewUtils;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.component.util.AppUtils;
import com.solraren.collage.loginandpay.net.NetUtils;
import com.solraren.collage.loginandpay.net.UserModel;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.Gallery;
import com.solraren.collage.testing.ToolPhotos;
import com.solraren.collage.testing.ToolScreens;
import com.solraren.collage.ui.composition.CptUtilsKt;
import com.solraren.collage.ui.base.BaseFunctionActivity;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.tools.free.FreeSpliceActivity;
import com.solraren.collage.ui.tools.grid.GridActivity;
import com.solraren.collage.ui.tools.layout.LayoutActivity;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;
import com.solraren.collage.ui.tools.vhsplice.SpliceActivity;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import imaging.ImageTintUtil;
import kotlin.Unit;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveResultTest {
    /**
     * Backend used by the login call and queried directly for a user's stored usage count.
     */
    @Rule
    public final AppServerRule server = new AppServerRule();
    /**
     * Holds the gallery folder and, in the layout test, the four solid photos.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Registered in setUp; resultIntent writes its source photos into a "Camera" subfolder here.
     */
    private File gallery;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        gallery = tmp.newFolder("gallery");
        // Registered before resultIntent creates any photo in the folder.
        Gallery.register(gallery);
        AppUtils.INSTANCE.setLastClickTime(0); // the 800 ms double-tap guard is shared by all screens
    }

    @Test
    public void aSpliceResultSavesAPngIntoTheGalleryAndTheWorksFolder() throws Exception {
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_VERTICAL);
        result.getBinding().saveSetting.tvFormatPng.performClick();
        result.getBinding().firstLabel.performClick();
        // Rows come back flattened as path then MIME type, so index 0 is the file and index 1 its
        // type.
        List<String> saved = waitForGallery(1);
        assertEquals("image/png", saved.get(1));
        assertTrue(isPng(new File(saved.get(0))));
        // re-rendered from the tool's two 40×30 photos (one above the other), not the 80×30 made image
        Bitmap bitmap = BitmapFactory.decodeFile(saved.get(0));
        assertEquals(40, bitmap.getWidth());
        assertEquals(60, bitmap.getHeight());
        // The works copy must carry the same file name as the gallery file.
        File works = new File(CptUtilsKt.getWorksDir(), new File(saved.get(0)).getName());
        assertTrue(works.getPath(), works.isFile());
    }

    @Test
    public void jpgAtStandardQualitySavesAJpegOfTheMadeImage() throws Exception {
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_GRID);
        // Only the quality is chosen here; the format is left unchanged and is expected to come
        // out as JPEG.
        result.getBinding().saveSetting.tvQualityNormal.performClick();
        result.getBinding().firstLabel.performClick();
        List<String> saved = waitForGallery(1);
        assertEquals("image/jpeg", saved.get(1));
        // rescaled from the made (blue) image, not re-rendered from the (red) photos
        assertTrue(shows(saved.get(0), Color.BLUE) && !shows(saved.get(0), Color.RED));
    }

    @Test
    public void highQualityAsANonVipUserShowsTheVipDialog() throws Exception {
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_GRID);
        result.getBinding().saveSetting.tvQualityNormal.performClick();
        // Standard quality is chosen first so that the tap on high quality is a real change of
        // selection.
        result.getBinding().saveSetting.tvQualityHigh.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        // The VIP dialog blocks the switch, so the standard setting remains selected.
        assertTrue(result.getNormalQuality());
    }

    @Test
    public void withTheTrialUsedAServerUseIsSpentElseTheVipDialogShows() throws Exception {
        // Spends the grid tool's local free use so the save has to rely on the account's
        // server-side allowance.
        ViewUtils.INSTANCE.incrementFreeUsage(ToolsType.ICON_TOOL_GRID);
        UserInfModel user = new UserInfModel();
        user.setUid("wx-open-r");
        user.setPlatform(2);
        List<UserModel> login = new ArrayList<>();
        // The callback must return Unit, so the ternary yields Unit whether or not add reports a
        // change.
        NetUtils.INSTANCE.login(user, (model, error) -> login.add(model) ? Unit.INSTANCE : Unit.INSTANCE);
        // Login completes asynchronously; the server-assigned user id is needed next.
        AppServerRule.waitFor(() -> !login.isEmpty());
        String id = login.get(0).getUser_id();
        user.setCid(id);
        user.setUsageCount(0);
        // With a usage count of zero, the session has nothing left to spend.
        UserSessionKt.saveUserInfo(user, null);
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_GRID);
        result.getBinding().firstLabel.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        // Nothing is saved, so waitForGallery runs its full 1000 passes of 10 ms (about 10 s) and
        // returns an empty list.
        assertTrue(waitForGallery(1).isEmpty());

        user.setUsageCount(AppServer.FREE_USES);
        UserSessionKt.saveUserInfo(user, null);
        // Without this reset, the 800 ms guard would swallow the second tap on firstLabel.
        AppUtils.INSTANCE.setLastClickTime(0);
        result = openResult(ToolsType.ICON_TOOL_GRID);
        result.getBinding().firstLabel.performClick();
        // One saved image gives two entries: its path and its MIME type.
        assertEquals(2, waitForGallery(1).size());
        // The local session is updated asynchronously; the server-side count must also drop by
        // exactly one.
        AppServerRule.waitFor(() -> UserSessionKt.getSavedUser().getUsageCount() == AppServer.FREE_USES - 1);
        assertEquals(AppServer.FREE_USES - 1, server.server().user(id).get("usage_count").getAsInt());
    }

    @Test
    public void theFreeToolsResultSavesIntoTheGalleryAndContinueEditingGoesBack() throws Exception {
        // Granted only in this test, before the free-tool result screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, resultIntent(ToolsType.ICON_TOOL_FREE)).setup().get();
        idle();
        // The content view's first child is data-bound: secondText saves and firstText returns to
        // editing.
        VideoTitleBinding binding = DataBindingUtil.getBinding(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        binding.secondText.performClick();
        List<String> saved = waitForGallery(1);
        assertEquals("image/jpeg", saved.get(1));
        assertTrue(new File(CptUtilsKt.getWorksDir(), new File(saved.get(0)).getName()).isFile());
        binding.firstText.performClick();
        assertTrue(result.isFinishing());
        // Continuing to edit only finishes this screen; no other activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backOnTheFreeToolsResultWithNoDeletionClosesItWithOk() throws Exception {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, resultIntent(ToolsType.ICON_TOOL_FREE)).setup().get();
        idle();
        // Back is pressed with nothing deleted, so the screen is expected to finish with
        // RESULT_OK.
        result.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void aLayoutSavesInHighQualityAsTheCollageAtThePanelsSize() throws Exception {
        // Set before the layout activity is built, because resultIntent is not used in this test.
        PickerConfig.toolsType = ToolsType.ICON_TOOL_LAYOUT;
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        PhotoItem[] photos = new PhotoItem[4];
        // Four solid 150×150 photos colored red, green, blue and yellow, in that order.
        for (int i = 0; i < 4; i++) photos[i] = ToolPhotos.solid(tmp.getRoot(), "p" + i, colors[i], 150, 150);
        LayoutActivity layout = Robolectric.buildActivity(LayoutActivity.class,
                ToolScreens.deliver(LayoutActivity.class, ToolsType.ICON_TOOL_LAYOUT, photos)).setup().get();
        LayoutTemplateView canvas = layout.getBinding().layoutTemplateView;
        // The save is tapped only after all four template views exist and the last one has been
        // laid out with a nonzero width.
        ToolPhotos.waitUntil(() -> canvas.getViews().size() == 4 && canvas.getViews().get(3).getWidth() > 0);
        layout.getBinding().titleBar.getTvRight().performClick();
        // The title bar's right action started the result screen; its recorded intent is used to
        // build it.
        ResultActivity2 result = Robolectric.buildActivity(ResultActivity2.class, ToolPhotos.nextStarted()).setup().get();
        result.getBinding().saveSetting.tvFormatPng.performClick();
        result.getBinding().firstLabel.performClick();
        Bitmap saved = BitmapFactory.decodeFile(waitForGallery(1).get(0));
        int w = saved.getWidth(), h = saved.getHeight();
        // The saved size must equal the "w×h" label shown for the high-quality option.
        assertEquals(result.getBinding().saveSetting.tvQualityHighPx.getText().toString(), w + "×" + h);
        // the 2×2 layout, not a row of the four photos
        for (int i = 0; i < 4; i++) assertEquals(colors[i], saved.getPixel(w / 4 + i % 2 * w / 2, h / 4 + i / 2 * h / 2));
    }

    @Test
    public void sharingSendsTheImageAsAContentUri() throws Exception {
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_GRID);
        // thirdLabel is the share action; idling lets the chooser start get recorded.
        result.getBinding().thirdLabel.performClick();
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be a content URI that the app's own resolver can open.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // A width of 80 means the shared file is the 80×30 made image, not a 40×30 source
            // photo.
            assertEquals(80, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /** A finished collage as a tool leaves it (saved by ImageTintUtil) and the result screen it opens. */
    private ResultActivity2 openResult(ToolsType type) throws Exception {
        // Idles after setup so that work posted by the screen runs before the test clicks
        // anything.
        ResultActivity2 result = Robolectric.buildActivity(ResultActivity2.class, resultIntent(type)).setup().get();
        idle();
        return result;
    }

    /**
     * Returns the recorded start intent of the result screen for the given tool. ICON_TOOL_FREE
     * uses FreeSpliceActivity and ResultActivity, ICON_TOOL_GRID uses GridActivity, and any other
     * type uses SpliceActivity. The last two both use ResultActivity2.
     */
    private Intent resultIntent(ToolsType type) throws Exception {
        // Static picker state; it must be set before the tool activity is built.
        PickerConfig.toolsType = type;
        DeliverModel picked = new DeliverModel();
        picked.setIconModel(new IconModel(type, 0, 0));
        for (int i = 0; i < 2; i++) {
            PhotoItem photo = new PhotoItem();
            // Two red 40×30 PNGs, named 0.png and 1.png, in the Camera subfolder that
            // waitForGallery excludes.
            photo.setPath(Gallery.image(gallery, "Camera", i + ".png", 40, 30, Color.RED).getPath());
            photo.setOriginPath(photo.getPath());
            ImageTintUtil.fillMediaInfo(photo);
            picked.getPhotoList().add(photo);
        }
        Class<? extends BaseFunctionActivity> cls = type == ToolsType.ICON_TOOL_FREE ? FreeSpliceActivity.class
                : type == ToolsType.ICON_TOOL_GRID ? GridActivity.class : SpliceActivity.class;
        // The tool receives the picked photos under the "deliver" extra; its spliceModel is passed
        // on to the result screen.
        BaseFunctionActivity tool = Robolectric.buildActivity(cls, new Intent().putExtra("deliver", picked)).setup().get();
        idle();
        Bitmap made = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        made.eraseColor(Color.BLUE);
        PhotoItem item = new PhotoItem();
        // The made image is stored as a JPEG through the same helper the tools use; failing to
        // write it fails the test here.
        assertTrue(ImageTintUtil.saveBitmap(made, item, "jpg"));
        DeliverModel deliver = new DeliverModel();
        deliver.setIconModel(new IconModel(type, 0, 0));
        deliver.getPhotoList().add(item);
        if (type == ToolsType.ICON_TOOL_FREE) ResultActivity.Companion.start(tool, "自由拼图", tool.spliceModel, deliver);
        else ResultActivity2.start(tool, "拼图", tool.spliceModel, deliver);
        // Only the start is recorded; the caller builds the result activity from this intent.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Rows of the gallery under Pictures/ (path, mime type), once there are at least n or after 10 s. */
    private List<String> waitForGallery(int n) throws Exception {
        List<String> rows = new ArrayList<>();
        // Stops once 2·n entries exist (two per image) or after 1000 passes of 10 ms each.
        for (int i = 0; i < 1000 && rows.size() < 2 * n; i++) {
            Thread.sleep(10);
            idle();
            // Rows are re-read from scratch on every pass rather than accumulated.
            rows.clear();
            try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                    MediaStore.Images.Media.RELATIVE_PATH + " != ?", new String[]{"Camera/"}, null)) {
                while (c.moveToNext()) {
                    // A row whose file is still empty is not counted yet, so a half-written save
                    // keeps the loop polling.
                    if (new File(c.getString(0)).length() > 0) {
                        rows.add(c.getString(0));
                        rows.add(c.getString(1));
                    }
                }
            }
        }
        return rows;
    }

    /** Some pixel of the image at path is close to color. */
    private static boolean shows(String path, int color) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Checks every third pixel in each direction, not every pixel.
        for (int y = 0; y < bitmap.getHeight(); y += 3) {
            for (int x = 0; x < bitmap.getWidth(); x += 3) {
                int p = bitmap.getPixel(x, y);
                // Matches when the summed channel distance is below 60. For example, a JPEG pixel
                // (5, 3, 240) against pure blue (0, 0, 255) gives 5+3+15 = 23, which counts as a
                // match.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 60) return true;
            }
        }
        return false;
    }

    private static boolean isPng(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // The first two bytes of the PNG signature are 0x89 followed by 'P'.
            return in.read() == 0x89 && in.read() == 'P';
        }
    }

    private static void idle() {
        // Runs every task pending on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
