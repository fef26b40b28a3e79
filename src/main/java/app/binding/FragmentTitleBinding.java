/*
 * Holds views of the fragment_title layout for view binding, including a title bar and the binding
 * of an included toolbar layout. inflate creates the root and hands it to bind. bind looks up each
 * required child in order and throws with the first missing id. The included layout's root view is
 * passed to RefreshListBinding2.bind before the remaining lookups run.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solraren.collage.R;
import com.solraren.component.activity.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Nested binding built by bind from the toolbar_layout child.
     */
    public final RefreshListBinding2 toolbarLayout;

    public final TitleBar titleBar;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public FragmentTitleBinding(ConstraintLayout rootView, RefreshListBinding2 toolbarLayout,
            TitleBar titleBar, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only for layout parameters, then attaches explicitly when asked.
     * That case needs a non-null parent, or addView fails.
     */
    public static FragmentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTitleBinding bind(View rootView) {
        // Looks up each required child in turn; id holds the one that is missing.
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            // Unlike the other checks, this one nests the rest of the lookups inside its success
            // branch. When toolbar_layout is absent, control skips them all and reaches the throw
            // with id still set to toolbar_layout.
            if (toolbarLayout != null) {
                RefreshListBinding2 toolbarLayoutBinding = RefreshListBinding2.bind(toolbarLayout);
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.first_text;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.first_text);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.second_text);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.third_text;
            AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.third_text);
            if (thirdText == null) {
                break missingId;
            }
            // The title view is required for bind to return. If it is missing, bind throws naming
            // id title.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                return new FragmentTitleBinding((ConstraintLayout) rootView, toolbarLayoutBinding,
                        titleBar, firstText, secondText, thirdText);
            }
            }
        }
        // Reached by every break and by a failed toolbar_layout or title check. The
        // NullPointerException message carries the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
