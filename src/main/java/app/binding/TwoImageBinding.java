/*
 * Data-binding type for the item_pick_select layout holding final references to its root
 * ConstraintLayout and two ImageViews. Instances come only from the static bind and inflate
 * methods, which resolve the binding through DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout root;

    /**
     * imageView fills imageOne and imageView2 fills imageTwo; 0 means no observed local fields.
     */
    public TwoImageBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
    }

    public static TwoImageBinding bind(View view) {
        return (TwoImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_select);
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static TwoImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (TwoImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_select, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the root is left detached.
     */
    public static TwoImageBinding inflate(LayoutInflater layoutInflater) {
        return (TwoImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_select, null, false, DataBindingUtil.getDefaultComponent());
    }
}
