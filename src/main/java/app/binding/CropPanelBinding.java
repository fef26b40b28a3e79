/*
 * Gives typed access to an editing layout: a crop view, a touch image view, a list and a title bar
 * under a ConstraintLayout root. Both inflate overloads hand the layout's own root to bind, which
 * resolves the four children in a fixed order and stops at the first one missing.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.cutIn.CropImageView;
import com.solraren.collage.ui.cutIn.touchImageView.ImageViewTouch;
import com.solraren.component.activity.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;

public final class CropPanelBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    
    public final CropImageView cropImage;
    
    public final ImageViewTouch touchImage;
    
    public final RecyclerView recyclerView;
    
    public final TitleBar titleBar;
    
    public CropPanelBinding(ConstraintLayout root,
                            CropImageView cropImage, ImageViewTouch touchImage,
                            RecyclerView recyclerView, TitleBar titleBar) {
        this.root = root;
        this.cropImage = cropImage;
        this.touchImage = touchImage;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    
    @Override
    public final View getRoot() {
        return root;
    }
    
    public static CropPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    
    public static CropPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
        // is done separately below and needs a non-null parent.
        View root = inflater.inflate(2131427360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CropPanelBinding bind(View rootView) {
        // Tracks the id being resolved, so the thrown message can name the missing child.
        int id;
        id = 2131230893;
        CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(rootView, 2131230893);
        if (cropImage != null) {
            // The cast runs only after the crop view is found. A root of another type then throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = 2131231223;
            ImageViewTouch touchImage = (ImageViewTouch) ViewBindings.findChildViewById(rootView, 2131231223);
            if (touchImage != null) {
                id = 2131231430;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231430);
                if (recyclerView != null) {
                    id = 2131231572;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, 2131231572);
                    if (titleBar != null) {
                        return new CropPanelBinding(root, cropImage, touchImage,
                                recyclerView, titleBar);
                    }
                }
            }
        }
        // Example: the crop and touch views are present but the list is absent. id keeps the
        // list's value, getResourceName reports the list, and the title bar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
