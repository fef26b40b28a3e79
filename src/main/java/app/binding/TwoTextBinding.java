package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for two TextViews, both fixed at construction.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second becomes contentText. They share a type,
     * so swapped arguments compile and show text in the wrong place.
     */
    public TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(view, 0, obj);
        this.titleText = textView;
        this.contentText = textView2;
    }

    /**
     * The layout id and the cast must agree, or the cast throws.
     */
    public static TwoTextBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoTextBinding) ViewDataBinding.d(view, 2131427356, null);
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoTextBinding) ViewDataBinding.k(layoutInflater, 2131427356, viewGroup, z, null);
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoTextBinding) ViewDataBinding.k(layoutInflater, 2131427356, null, false, null);
    }
}
