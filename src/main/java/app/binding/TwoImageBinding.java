package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ConstraintLayout root holding two ImageViews.
 */
public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout root;

    /**
     * imageOne takes the first ImageView argument and imageTwo the second. Because both have the
     * same type, swapped arguments go unnoticed.
     */
    public TwoImageBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        super(view, 0, obj);
        this.root = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
    }

    public static TwoImageBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoImageBinding) ViewDataBinding.d(view, 2131427453, null);
    }

    public static TwoImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoImageBinding) ViewDataBinding.k(layoutInflater, 2131427453, viewGroup, z, null);
    }

    /**
     * Passes a null parent and false, the same as inflate(inflater, null, false).
     */
    public static TwoImageBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (TwoImageBinding) ViewDataBinding.k(layoutInflater, 2131427453, null, false, null);
    }
}
