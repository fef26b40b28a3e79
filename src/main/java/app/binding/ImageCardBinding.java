package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The factories cast the r_2 result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class ImageCardBinding extends androidx.databinding.r_2 {
    public final ConstraintLayout root;
    
    public final TwoLayoutBinding toolbar;
    
    public final AppCompatImageView imageView;
    
    public final FrameLayout overlay;
    
    public ImageCardBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                            TwoLayoutBinding toolbar, AppCompatImageView imageView,
                            FrameLayout overlay) {
        // root, toolbar, imageView and overlay are assigned after super returns, so they are still
        // null inside the super constructor.
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.overlay = overlay;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static ImageCardBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // bind and both inflate overloads share this constant, so change all three together.
        return (ImageCardBinding) androidx.databinding.r_2.d(_root, 2131427459, null);
    }
    
    public static ImageCardBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ImageCardBinding) androidx.databinding.r_2.k(_inflater, 2131427459, _parent, _attach, null);
    }
    
    public static ImageCardBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Equivalent to inflate(_inflater, null, false).
        return (ImageCardBinding) androidx.databinding.r_2.k(_inflater, 2131427459, null, false, null);
    }
}
