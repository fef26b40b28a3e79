/*
 * Data-binding type for the activity_about_us layout exposing a title and a content TextView; bind
 * and inflate resolve the binding through DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView titleText;

    /**
     * The first TextView argument becomes titleText and the second contentText; 0 means no
     * observed local fields.
     */
    public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.contentText = textView2;
    }

    /**
     * Wraps a view already inflated from that layout; the cast assumes its registered binding is
     * this type.
     */
    public static TwoTextBinding bind(View view) {
        return (TwoTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (TwoTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about_us, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater) {
        return (TwoTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
    }
}
