/*
 * Tests WebViewActivity, which takes the page to show from its "url" intent extra. With a url it
 * loads the page, and its WebViewClient handles two link kinds itself: the weixin: link is passed
 * to the system as ACTION_VIEW, and the https link is loaded in the same view. With no url it
 * shows an error toast and finishes.
 */
package com.solraren.collage.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solraren.collage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * With a null url the extra is stored as null, which is how the second test reaches the no-url
     * path.
     */
    private static Intent page(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
    }

    @Test
    public void loadsTheGivenPageAndHandsAppLinksToTheSystem() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page("file:///android_asset/protocol/user_protocol.html")).setup().get();
        WebView view = web.getBinding().webView;
        ShadowWebView shadow = shadowOf(view);
        assertEquals("file:///android_asset/protocol/user_protocol.html", shadow.getLastLoadedUrl());

        // A true return means the client handled the link itself; here that handling is a VIEW
        // intent to the system.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business/?t=x"));
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://dl/business/?t=x", wechat.getDataString());
        // This also returns true, but the client loads the https address into the same view, so
        // the last loaded url changes.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/next"));
        assertEquals("https://example.org/next", shadow.getLastLoadedUrl());
    }

    @Test
    public void withoutAUrlItSaysSoAndCloses() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page(null)).setup().get();

        assertEquals(web.getString(R.string.toast_webview_error), ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }
}
