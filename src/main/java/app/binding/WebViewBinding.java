package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing one WebView, fixed at construction.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding(Object obj, View view, WebView webView) {
        super(view, 0, obj);
        this.webView = webView;
    }

    /**
     * All three factories use this same layout id. Changing it in only one makes the others
     * produce a different binding than expected.
     */
    public static WebViewBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (WebViewBinding) ViewDataBinding.d(view, 2131427386, null);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (WebViewBinding) ViewDataBinding.k(layoutInflater, 2131427386, viewGroup, z, null);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (WebViewBinding) ViewDataBinding.k(layoutInflater, 2131427386, null, false, null);
    }
}
