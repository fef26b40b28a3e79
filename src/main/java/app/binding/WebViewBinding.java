/*
 * Data-binding type for the activity_web_view layout, exposing its WebView; the static bind and
 * inflate methods resolve the binding through DataBinding's default component and cast it to this
 * type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    /**
     * 0 tells ViewDataBinding no local fields are observed.
     */
    public WebViewBinding(Object obj, View view, WebView webView) {
        super(obj, view, 0);
        this.webView = webView;
    }

    public static WebViewBinding bind(View view) {
        return (WebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web_view, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the root is not attached.
     */
    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
