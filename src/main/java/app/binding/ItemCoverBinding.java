/*
 * Holds the image and title views of the item_cover layout for view binding. inflate creates the
 * layout and passes the root to bind. bind looks up image_view, then title_view, and either builds
 * the holder or throws a NullPointerException naming the first missing id. The root is cast to
 * LinearLayout, so item_cover must have one at its top.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.solraren.collage.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCoverBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public ItemCoverBinding(LinearLayout rootView, AppCompatImageView imageView,
            AppCompatTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent only for layout parameters, then adds the root itself when
     * attachToParent is true. That case needs a non-null parent, or addView fails.
     */
    public static ItemCoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCoverBinding bind(View rootView) {
        // Looks up each required child in turn; id holds the one that is missing.
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title_view;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }
            return new ItemCoverBinding((LinearLayout) rootView, imageView, titleView);
        }
        // Reached only via break. For a root lacking title_view, the message ends with
        // id/title_view, since id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
