/*
 * Data-binding type for the item_pick_img layout, holding final references to its root
 * ConstraintLayout, two image views, a CornerTagView, a text label and a divider view. Instances
 * come from the static bind and inflate methods, which resolve the binding through DataBinding's
 * default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.pickimg.CornerTagView;

public abstract class ImagePickItemBinding extends ViewDataBinding {
    public final CornerTagView cornerTag;
    public final View divider;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final AppCompatTextView label;
    public final ConstraintLayout root;

    /**
     * The arguments arrive as root, left image, right image, corner tag, label, divider, not in
     * field order, so a change to the signature must keep that mapping; 0 means no observed local
     * fields.
     */
    public ImagePickItemBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CornerTagView cornerTagView, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.imageLeft = appCompatImageView;
        this.imageRight = appCompatImageView2;
        this.cornerTag = cornerTagView;
        this.label = appCompatTextView;
        this.divider = view2;
    }

    public static ImagePickItemBinding bind(View view) {
        return (ImagePickItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pick_img);
    }

    /**
     * When z is true the inflated root is added to viewGroup as well.
     */
    public static ImagePickItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ImagePickItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_img, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ImagePickItemBinding inflate(LayoutInflater layoutInflater) {
        return (ImagePickItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pick_img, null, false, DataBindingUtil.getDefaultComponent());
    }
}
