package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.pickimg.CornerTagView;

/**
 * Holds two images, a corner tag, a label, and a divider under one root. All view fields are fixed
 * at construction.
 */
public abstract class ImagePickItemBinding extends ViewDataBinding {
    public final CornerTagView cornerTag;
    public final View divider;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final AppCompatTextView label;
    public final ConstraintLayout root;

    /**
     * Arguments map in the order root, left image, right image, tag, label, divider. The two
     * images share a type, so swapping them compiles unnoticed.
     */
    public ImagePickItemBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CornerTagView cornerTagView, AppCompatTextView appCompatTextView, View view2) {
        super(view, 0, obj);
        this.root = constraintLayout;
        this.imageLeft = appCompatImageView;
        this.imageRight = appCompatImageView2;
        this.cornerTag = cornerTagView;
        this.label = appCompatTextView;
        this.divider = view2;
    }

    /**
     * The cast assumes the view came from this binding's layout.
     */
    public static ImagePickItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ImagePickItemBinding) ViewDataBinding.d(view, 2131427452, null);
    }

    public static ImagePickItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ImagePickItemBinding) ViewDataBinding.k(layoutInflater, 2131427452, viewGroup, z, null);
    }

    public static ImagePickItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ImagePickItemBinding) ViewDataBinding.k(layoutInflater, 2131427452, null, false, null);
    }
}
