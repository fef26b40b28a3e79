/*
 * Checks that the web capture screen saves a loaded page as a single image covering the page's
 * full height, with a watermark for a user who is not VIP. The shadow gives WebView real View
 * measuring and framing, reports a fixed content height once a URL is loaded and paints plain
 * white, so any non-white pixels in the saved corner come from the watermark. The test first
 * presses save with nothing loaded, then loads a local HTML file and saves again.
 */
package com.solraren.collage.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.solraren.collage.R;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;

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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.nio.file.Files;

/** The web-page capture screen: open a page, save it whole as one image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WebPageCaptureTest.LaidOutWebView.class)
public class WebPageCaptureTest {
    /**
     * The content height the shadow reports, which the saved image's height must match.
     */
    private static final int PAGE_HEIGHT = 1500;

    /** The JVM has no web engine: this WebView takes its size, reports the page's laid-out height and paints its white body. */
    @Implements(WebView.class)
    public static class LaidOutWebView extends ShadowWebView {
        @RealObject
        private WebView real;

        @ForType(View.class)
        interface PlainView {
            @Direct
            void onMeasure(int widthSpec, int heightSpec);

            @Direct
            boolean setFrame(int left, int top, int right, int bottom);
        }

        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            // Without View's own measuring, the WebView would keep no real size, and the saved
            // width would not match the view.
            reflector(PlainView.class, real).onMeasure(widthSpec, heightSpec);
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(PlainView.class, real).setFrame(left, top, right, bottom);
        }

        /**
         * Reports 0 until any URL has loaded, then PAGE_HEIGHT.
         */
        @Implementation
        protected int getContentHeight() {
            return getLastLoadedUrl() == null ? 0 : PAGE_HEIGHT;
        }

        /**
         * Every drawn pixel of the page is white, so the top-left probe must read near white, and
         * darker pixels can only be the mark.
         */
        @Implementation
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
        }
    }

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLoadedPageIsSavedWholeWithTheWatermarkForANonVipUser() throws Exception {
        // The page's body is set to the same height the shadow reports.
        File page = folder.newFile("page.html");
        Files.writeString(page.toPath(), "<html><body style=\"margin:0;height:" + PAGE_HEIGHT + "px\">长页面</body></html>");
        WebImgActivity web = Robolectric.buildActivity(WebImgActivity.class).setup().get();
        TitleBar title = web.findViewById(R.id.common_title);
        title.getTvRight().performClick(); // nothing loaded yet
        // Saving before any load only toasts the warning.
        assertEquals(web.getString(R.string.aw_warning), ShadowToast.getTextOfLatestToast());

        ((ShadowWebView) Shadow.extract(web.getWv_aw())).performSuccessfulPageLoadClientCallbacks();
        web.getEt_aw_url().setText(Uri.fromFile(page).toString());
        web.getTv_aw_open().performClick();
        // Lets the queued load and client callbacks run before saving.
        shadowOf(Looper.getMainLooper()).idle();
        title.getTvRight().performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultActivity2.class.getName(), next.getComponent().getClassName());
        DeliverModel deliver = (DeliverModel) next.getSerializableExtra("deliver");
        // The result screen receives the capture as the first photo in the deliver model, saved as
        // a JPEG file.
        byte[] jpeg = Files.readAllBytes(new File(deliver.getPhotoList().get(0).getPath()).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The width comes from the WebView itself and the height from the reported content height,
        // so the whole page is captured and not just the visible part.
        assertEquals(web.getWv_aw().getWidth(), saved.getWidth());
        assertEquals(PAGE_HEIGHT, saved.getHeight());
        // Counts pixels with red below 200 in the 120×60 bottom-right corner. Compression noise on
        // white stays above that, so more than 20 such pixels means a mark was drawn.
        int marked = 0;
        for (int y = saved.getHeight() - 60; y < saved.getHeight(); y++) {
            for (int x = saved.getWidth() - 120; x < saved.getWidth(); x++) {
                if (Color.red(saved.getPixel(x, y)) < 200) marked++;
            }
        }
        assertTrue("no watermark in the bottom-right corner", marked > 20);
        assertTrue("the page is not drawn", Color.red(saved.getPixel(10, 10)) > 240);
    }
}
