package com.solraren.collage.ui.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solraren.collage.R;
import com.solraren.collage.util.SystemUtil;
import com.solraren.component.LogUtils;
import com.solraren.component.util.ResUtils;

import kotlin.text.StringsKt;

public final class MeWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str == null) {
            // Returning false leaves a null URL to the WebView's default handling.
            return false;
        }
        try {
            // app schemes are handed to the system instead of the WebView
            if (StringsKt.startsWith(str, "weixin://", false) || StringsKt.startsWith(str, "xhsdiscover://", false)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                if (webView != null) {
                    Context context = webView.getContext();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
                // Returns true even when no context is available, so these schemes are never
                // loaded as pages.
                return true;
            } else if (webView == null) {
                // With no WebView there is nothing to load into, so the URL is treated as handled.
                return true;
            }
        } catch (Exception exception) {
            String message = String.valueOf(exception.getMessage());
            LogUtils.logDebug("bayes_log", message);
            // The scheme is read from the exception message text, so a message that does not
            // contain the URL shows no toast.
            if (StringsKt.contains(message, "No Activity found", false)) {
                if (StringsKt.contains(message, "xhsdiscover://", false)) {
                    SystemUtil.showToast(ResUtils.getString(R.string.no_xhs_app));
                } else if (StringsKt.contains(message, "weixin://", false)) {
                    SystemUtil.showToast(ResUtils.getString(R.string.no_wechat_app));
                }
            }
            return false;

        }
        webView.loadUrl(str);
        return true;
    }
}
