/*
 * Holds typed references to the views of activity_erase_img that the eraser screen uses: the
 * image, its cursor, the erase and restore seek bars and the title bar. Each field is looked up
 * once in the private constructor through find, and a missing id aborts bind with a
 * NullPointerException naming the resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solraren.collage.R;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * View binding of activity_erase_img (the cut-out eraser, ui/cutout/EraseImgActivity).
 */
public final class EraseImgBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivImage;
    public final View cursorView;
    public final ImageView ivErase;
    public final ImageView ivArrow;
    public final SeekBar sbErase;
    public final SeekBar sbRestore;
    public final TitleBar titleBar;

    private EraseImgBinding(ConstraintLayout root) {
        this.root = root;
        this.ivImage = find(root, R.id.ivImage);
        this.cursorView = find(root, R.id.cursorView);
        this.ivErase = find(root, R.id.ivErase);
        this.ivArrow = find(root, R.id.ivArrow);
        this.sbErase = find(root, R.id.sbErase);
        this.sbRestore = find(root, R.id.sbRestore);
        this.titleBar = find(root, R.id.titleBar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EraseImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EraseImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by inflation itself. When attachToParent is true it is added
        // to parent afterwards, so parent must not be null.
        View root = inflater.inflate(R.layout.activity_erase_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EraseImgBinding bind(View rootView) {
        // rootView must be the layout's ConstraintLayout root, or this cast throws.
        return new EraseImgBinding((ConstraintLayout) rootView);
    }

    /** Throws like generated bindings when a required view is missing. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
