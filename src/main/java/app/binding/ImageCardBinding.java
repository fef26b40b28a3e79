/*
 * Typed data-binding holder for the item_splice_words layout: a ConstraintLayout, an image view, a
 * FrameLayout and the binding of a nested layout, held as toolbar. Only the static factories
 * create it, and they hand the work to ViewDataBinding with the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

/**
 * The factories cast the ViewDataBinding result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class ImageCardBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;
    
    /**
     * This is a nested binding object rather than a view; its views are reached through its own
     * fields.
     */
    public final TwoLayoutBinding toolbar;
    
    public final AppCompatImageView imageView;
    
    public final FrameLayout overlay;
    
    /**
     * Arguments are stored as given. The 0 passed to super means the binding observes no fields.
     */
    public ImageCardBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                            TwoLayoutBinding toolbar, AppCompatImageView imageView,
                            FrameLayout overlay) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.overlay = overlay;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static ImageCardBinding bind(View _root) {
        // Wraps a view already inflated from item_splice_words.
        return (ImageCardBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.item_splice_words);
    }
    
    public static ImageCardBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        // With _attach true and a non-null _parent, the inflated hierarchy is added to _parent.
        return (ImageCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_splice_words, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static ImageCardBinding inflate(LayoutInflater _inflater) {
        // Detached inflation: no parent is given, so layout params from a parent are not applied
        // to the root.
        return (ImageCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_splice_words, null, false, DataBindingUtil.getDefaultComponent());
    }
}
