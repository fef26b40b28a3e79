/*
 * Holds views from the layout_fun_text layout: a list, two seek bars and two text labels. inflate
 * creates the root and passes it to bind. bind checks eight child ids in a fixed order and stops
 * at the first one not found, throwing an exception that names it. All eight must exist for
 * binding to succeed, while the holder keeps the list, both seek bars and two of the text views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAdjustBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatSeekBar startSeekBar;

    public final AppCompatSeekBar endSeekBar;

    /**
     * Set by bind from the view with id start_value_text.
     */
    public final TextView firstLabel;

    /**
     * Set by bind from the view with id second_start_value_text.
     */
    public final TextView secondLabel;

    public FragmentAdjustBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            AppCompatSeekBar startSeekBar, AppCompatSeekBar endSeekBar, TextView firstLabel,
            TextView secondLabel) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.startSeekBar = startSeekBar;
        this.endSeekBar = endSeekBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAdjustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only for layout parameters, then attaches explicitly when
     * attachToParent is true. That case needs a non-null parent, or addView fails.
     */
    public static FragmentAdjustBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fun_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAdjustBinding bind(View rootView) {
        // Looks up each required child in turn; id holds the one that is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.start_seek_bar;
            AppCompatSeekBar startSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.start_seek_bar);
            if (startSeekBar == null) {
                break missingId;
            }
            id = R.id.end_seek_bar;
            AppCompatSeekBar endSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.end_seek_bar);
            if (endSeekBar == null) {
                break missingId;
            }
            // start_text, start_value_title and second_start_text are only checked for presence. A
            // missing start_text, for example, makes bind throw with that id.
            id = R.id.start_text;
            TextView startText = (TextView) ViewBindings.findChildViewById(rootView, R.id.start_text);
            if (startText == null) {
                break missingId;
            }
            id = R.id.start_value_title;
            TextView startValueTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.start_value_title);
            if (startValueTitle == null) {
                break missingId;
            }
            id = R.id.start_value_text;
            TextView startValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.start_value_text);
            if (startValueText == null) {
                break missingId;
            }
            id = R.id.second_start_text;
            TextView secondStartText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_start_text);
            if (secondStartText == null) {
                break missingId;
            }
            id = R.id.second_start_value_text;
            TextView secondStartValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_start_value_text);
            // The last lookup inverts the test. On success it returns directly; on failure control
            // falls out of the block with id still set to second_start_value_text.
            if (secondStartValueText != null) {
                return new FragmentAdjustBinding(rootView2, recyclerView,
                        startSeekBar, endSeekBar, startValueText, secondStartValueText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
