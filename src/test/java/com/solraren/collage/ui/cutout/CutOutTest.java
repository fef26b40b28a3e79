/*
 * Drives the cut-out screen end to end with native graphics, so pixels can be read back. Each test
 * first calls start(), which saves a white photo with a red square, opens CutOutActivity on it and
 * waits for the server rule to fill the automatic cut-out path. The helpers then run in a fixed
 * order: item() idles the main looper before reading a list's view holder, and
 * cutOntoBlackCanvas() cuts, picks a canvas colour and returns the layer's image view. Tests check
 * the layer bitmap, the exported result, mirroring, the fallback when no service answers, VIP
 * gating of a second cut-out, manual painting and the eraser round trip. close() destroys
 * whichever controller start() left in the field.
 */
package com.solraren.collage.ui.cutout;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static com.solraren.collage.testing.ToolScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.loginandpay.login.UserInfModel;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.loginandpay.net.NetUtils;
import com.solraren.collage.loginandpay.net.UserModel;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.Photos;
import com.solraren.collage.thridtool.PopupManager;
import com.solraren.collage.ui.pickimg.PicSelectActivity;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.result.ResultActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

/** Cut-out: the photo cut by the cut-out service (stand-in), then edited as a layer on the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {
    /**
     * Holds every file written by Photos.save and Photos.deliver; JUnit empties it after each
     * test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Answers the login, VIP and cut-out requests the screen makes; its static waitFor polls a
     * condition while letting background replies arrive.
     */
    @Rule
    public final AppServerRule server = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until start() builds the activity, so close() has nothing to destroy when a test
     * fails earlier.
     */
    private ActivityController<CutOutActivity> controller;
    private CutOutActivity page;

    @After
    public void close() {
        // The null check covers tests that fail before start() assigns the controller.
        if (controller != null) controller.destroy(); // resets the session's cut-out count
    }

    private void start() throws Exception {
        // With 200 x 200 the red square at 50..150 sits centred with a 50 px white margin on every
        // side, so a probe at (20, 20) always lands on white background.
        start(200, 200);
    }

    /** A white photo with a red square (50..150) is picked; the service's cut-out arrives. */
    private void start(int width, int height) throws Exception {
        // ARGB_8888 keeps a full alpha channel and exact colours, so later pixel checks compare
        // exact values.
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The square's coordinates are fixed rather than scaled to the size, so start(180, 240)
        // still puts it at 50..150 on both axes, inside the narrower photo.
        new Canvas(photo).drawRect(50, 50, 150, 150, red);
        // A one-photo deliver model is built first; its single entry's path is then pointed at the
        // red-square photo, so the activity opens that image.
        DeliverModel deliver = Photos.deliver(folder, 1, 1, Color.WHITE);
        deliver.getPhotoList().get(0).setPath(Photos.save(folder, photo));
        Intent intent = new Intent(app, CutOutActivity.class).putExtra("deliver", deliver);
        // setup() runs create, start, resume and visible, so the layout exists before any view is
        // looked up.
        controller = Robolectric.buildActivity(CutOutActivity.class, intent).setup();
        page = controller.get();
        // The cut-out result arrives asynchronously; until this path is non-empty, a click on the
        // cut button would find no cut-out to use.
        waitFor(() -> !page.getSpliceModel().getKtIntelligentPath().isEmpty());
    }

    private View item(int list, int position) {
        shadowOf(Looper.getMainLooper()).idle(); // a panel just shown lays out its list
        // findViewHolderForAdapterPosition returns null for a list that has not been laid out,
        // which is why the idle above comes first.
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Cut, then a canvas colour (black): the editing canvas with the cut-out as its layer. */
    private ImageView cutOntoBlackCanvas() {
        page.findViewById(R.id.cutBtn).performClick();
        // Position 2 of the bottom panel opens the colour list; position 1 of that list is the
        // black used by the tests.
        item(R.id.bottomView, 2).performClick(); // canvas colour
        item(R.id.rvAcoColors, 1).findViewById(R.id.ivColor).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lays the canvas out
        // Child 0 of the editing canvas is the background and child 1 the first layer; the mirror
        // test's child count of 2 relies on this order.
        return ((ViewGroup) page.findViewById(R.id.viewEdit)).getChildAt(1).findViewById(R.id.imgPhotoEditorImage);
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Assumes the layer holds a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theServiceCutsTheBackgroundAwayAndTheLayerShowsIt() throws Exception {
        start();
        Bitmap layer = bitmapOf(cutOntoBlackCanvas());
        // (20, 20) lies outside the red square, so after the cut it must be fully transparent,
        // while (100, 100) inside the square stays opaque red.
        assertEquals(0, Color.alpha(layer.getPixel(20, 20)));
        assertEquals(Color.RED, layer.getPixel(100, 100));

        ((com.solraren.component.activity.titlebar.TitleBar) page.findViewById(R.id.titleBar)).getTvRight().performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(((DeliverModel) result.getSerializableExtra("deliver")).getPhotoList().get(0).getPath());
        // The export is 1500 px wide even though the photo is 200 px, so this check pins the
        // output size rather than the source size.
        assertEquals(1500, saved.getWidth());
        assertEquals(Color.BLACK, saved.getPixel(20, 20)); // the canvas colour, through the cut-away part
    }

    @Test
    public void mirrorHInTheLayerPopupMirrorsTheLayer() throws Exception {
        start();
        ImageView layer = cutOntoBlackCanvas();
        ViewGroup canvas = page.findViewById(R.id.viewEdit);
        View root = canvas.getChildAt(1);
        // Tapping the centre of the layer's root view selects that layer and opens its popup menu.
        tap(canvas, root.getLeft() + root.getWidth() / 2f, root.getTop() + root.getHeight() / 2f);
        PopupManager.getInstance().getPopupWindow().getContentView().findViewById(R.id.mirror_h).performClick();
        // A horizontal mirror flips only the X scale to -1; Y stays 1, and the exact delta of 0
        // rules out any partial scale.
        assertEquals(-1f, layer.getScaleX(), 0f);
        assertEquals(1f, layer.getScaleY(), 0f);
        assertEquals(2, canvas.getChildCount()); // the background and the one layer: nothing copied
    }

    @Test
    public void withoutTheServiceTheWholePhotoIsTheCutOut() throws Exception {
        // Set before start() so the requests start() triggers fail to connect; start() still has
        // to return for the fallback to be tested.
        System.setProperty("collage.server.url", "http://127.0.0.1:1/"); // nothing listens there
        start();
        page.findViewById(R.id.cutBtn).performClick();
        assertTrue(page.isLoaded());
        // Equal paths mean the cut-out file is the picked photo itself, untouched.
        assertEquals(page.getSpliceModel().getPath(), page.getSpliceModel().getKtPath());
    }

    @Test
    public void aSecondCutOutAsksANonVipUserToBuy() throws Exception {
        start();
        // The first cut uses up the cut-out allowed to a non-VIP session; close() resets that
        // count afterwards.
        page.findViewById(R.id.cutBtn).performClick();
        // Position 0 of the bottom panel asks for one more cut-out, which a non-VIP user is
        // refused with the VIP dialog.
        item(R.id.bottomView, 0).performClick(); // add a cut-out
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A signed-in user the server stand-in has made VIP. */
    private void vipUser() throws Exception {
        UserInfModel user = new UserInfModel();
        user.setUid("wx-open-vip");
        user.setPlatform(2);
        // A one-element array lets the callback lambda store the reply, since captured locals must
        // be effectively final.
        UserModel[] reply = new UserModel[1];
        // The first login only creates the user at the server and returns its user_id, which
        // grantVip needs.
        NetUtils.INSTANCE.login(user, (model, error) -> {
            reply[0] = model;
            return Unit.INSTANCE;
        });
        waitFor(() -> reply[0] != null);
        // The grant changes only the server's record; the reply already received still describes a
        // non-VIP user.
        server.server().grantVip(reply[0].getUser_id(), "2100-01-01", 100);
        // Cleared so the next waitFor cannot be satisfied by the first reply.
        reply[0] = null;
        // Logging in again reads the user back with the VIP grant applied.
        NetUtils.INSTANCE.login(user, (model, error) -> {
            reply[0] = model;
            return Unit.INSTANCE;
        });
        waitFor(() -> reply[0] != null);
        // Saving the session here, before start(), is what lets the screen treat this user as VIP.
        UserSessionKt.saveUserInfo(user, reply[0]);
    }

    @Test
    public void aVipUserAddsASecondCutOutAsALayer() throws Exception {
        vipUser();
        start();
        page.findViewById(R.id.cutBtn).performClick();
        item(R.id.bottomView, 0).performClick(); // add a cut-out: pick a photo
        assertEquals(PicSelectActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The select-finished listener is the picker's completion hook; calling it directly with a
        // fresh white photo replaces driving the picker screen and starts a second CutOutActivity.
        PickerConfig.Companion.getMSelectFinishedListener().onImagesPicked(null, Photos.deliver(folder, 200, 200, Color.WHITE).getPhotoList());
        // The second screen is built from the intent the listener started, so it carries the newly
        // picked photo.
        CutOutActivity second = Robolectric.buildActivity(CutOutActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> !second.getSpliceModel().getKtIntelligentPath().isEmpty());
        // In this mode the cut hands the result back to the first page as a new layer and finishes
        // the second screen.
        second.findViewById(R.id.cutBtn).performClick();

        assertTrue(second.isFinishing());
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.viewEdit)).getChildCount()); // the background and two layers
    }

    @Test
    public void manualModeCutsOutThePaintedArea() throws Exception {
        start();
        // Manual mode replaces the automatic cut with a drawing view where the user paints the
        // area to keep.
        page.findViewById(R.id.tvManual).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lays the drawing view out
        View draw = page.findViewById(R.id.drawView);
        float w = draw.getWidth(), h = draw.getHeight();
        long t = SystemClock.uptimeMillis();
        // The stroke runs from (15%, 15%) through (85%, 50%) to (50%, 85%) of the drawing view, so
        // its bounding box spans 70% of the width.
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.15f, h * 0.15f, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.85f, h * 0.5f, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, w * 0.5f, h * 0.85f, 0));
        page.findViewById(R.id.cutBtn).performClick();
        // The manual cut is processed off the main thread; isLoaded turns true when both output
        // paths are written.
        waitFor(page::isLoaded);

        Bitmap crop = BitmapFactory.decodeFile(page.getSpliceModel().getPath()); // the painted box of the photo
        // The crop is the stroke's bounding box in photo pixels: 0.85 - 0.15 = 0.70 of 200 gives
        // 140, with 2 px of slack for the brush edge and rounding.
        assertEquals(140, crop.getWidth(), 2);
        Bitmap cutOut = BitmapFactory.decodeFile(page.getSpliceModel().getKtPath());
        assertEquals(0, Color.alpha(cutOut.getPixel(5, 5)));
        // The crop starts near photo x = 30 (0.15 x 200), so cut-out (70, 70) maps back near photo
        // (100, 100), inside the red square.
        assertEquals(Color.RED, cutOut.getPixel(70, 70));
    }

    @Test
    public void manualModeCutsWhatTheRingPaintedOverTheShownPhotoHolds() throws Exception {
        // A 180 x 240 photo is taller than it is wide, so fitting it into the shorter working area
        // scales it by a factor other than 1.
        start(180, 240); // the buttons that manual mode shows make the working area shorter
        for (int tab : new int[] {R.id.tvManual, R.id.tvIntelligent, R.id.tvManual}) {
            page.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lays the working area out
        }
        ImageView preview = page.findViewById(R.id.ivPreview);
        View draw = page.findViewById(R.id.drawView);
        // The drawable's bounds mapped through the image matrix give the photo's rectangle on
        // screen inside the preview.
        RectF shown = new RectF(preview.getDrawable().getBounds());
        preview.getImageMatrix().mapRect(shown);
        // Shifting by the difference between the preview's and the drawing view's frames turns
        // that rectangle into the drawing view's coordinates, which is where the touch events
        // land.
        shown.offset(preview.getLeft() - draw.getLeft(), preview.getTop() - draw.getTop());
        // Example: if the photo is shown 540 px wide, s = 540 / 180 = 3 screen px per photo px.
        float s = shown.width() / 180; // screen px per photo px
        // The four corners of photo rectangle 40..140 x 100..200 converted to drawing-view
        // coordinates; with s = 3, photo x = 40 becomes shown.left + 120.
        float l = shown.left + 40 * s, r = shown.left + 140 * s, top = shown.top + 100 * s, b = shown.top + 200 * s;
        long t = SystemClock.uptimeMillis(); // a ring round the part at 40..140 x 100..200
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, l, top, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, r, top, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, r, b, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, l, b, 0));
        page.findViewById(R.id.cutBtn).performClick();
        waitFor(page::isLoaded);

        Bitmap crop = BitmapFactory.decodeFile(page.getSpliceModel().getPath());
        // A ring of 100 x 100 photo px gives a 100 x 100 crop; 2 px of slack covers brush width
        // and rounding.
        assertEquals(100, crop.getWidth(), 2);
        assertEquals(100, crop.getHeight(), 2);
        // The crop's origin is photo (40, 100), so crop (5, 60) is photo (45, 160): left of the
        // square's edge at 50, hence white.
        assertEquals(Color.WHITE, crop.getPixel(5, 60)); // photo (45, 160)
        // Crop (15, 45) plus the origin (40, 100) is photo (55, 145), within 50..150 on both axes.
        assertEquals(Color.RED, crop.getPixel(15, 45)); // photo (55, 145): the red square's corner
    }

    @Test
    public void theEraserErasesAndRestoresTheCutOutAndSavesItBack() throws Exception {
        start();
        page.findViewById(R.id.cutBtn).performClick();
        // The current cut-out path is kept so the test can prove that saving from the eraser
        // writes a new file.
        String cut = page.getSpliceModel().getKtPath();
        // The right-hand operate button opens EraseImgActivity; its intent is taken from the
        // application's started-activity queue.
        page.findViewById(R.id.ivRightOperate).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        EraseImgActivity eraser = Robolectric.buildActivity(EraseImgActivity.class, started).setup().get();
        // The eraser loads its bitmap asynchronously; tapping before both the bitmap and the
        // drawable exist would hit an empty view.
        waitFor(() -> eraser.getEraseBitmap() != null && eraser.getBinding().ivImage.getDrawable() != null);
        ImageView image = eraser.getBinding().ivImage;
        float[] middle = {100, 100};
        float[] corner = {10, 10};
        // mapPoints converts the photo coordinates in place into the image view's coordinates, so
        // the taps hit photo (100, 100) and (10, 10).
        image.getImageMatrix().mapPoints(middle);
        image.getImageMatrix().mapPoints(corner);
        tap(image, middle[0], middle[1]); // erase (radius 50)
        eraser.getBinding().ivArrow.performClick(); // restore (radius 20)
        tap(image, corner[0], corner[1]);
        // The title bar's right text saves the edited bitmap and hands the new path back to the
        // cut-out page.
        eraser.getBinding().titleBar.getTvRight().performClick();

        assertTrue(eraser.isFinishing());
        assertNotEquals(cut, page.getSpliceModel().getKtPath());
        Bitmap edited = BitmapFactory.decodeFile(page.getSpliceModel().getKtPath());
        assertEquals(0, Color.alpha(edited.getPixel(100, 100)));
        // (55, 55) is about 63.6 px from the erase centre (the square root of 45² + 45²), beyond
        // the radius of 50, so it keeps its red.
        assertEquals(Color.RED, edited.getPixel(55, 55));
        // The white corner had been cut away, so white here shows that restore copies back the
        // source photo's pixels rather than the cut-out's.
        assertEquals(Color.WHITE, edited.getPixel(10, 10)); // the photo's own background, restored
    }
}
