/*
 * Holds views of the layout_grid_bottom layout: a filter list, a seek bar and a value label.
 * inflate creates the root and passes it to bind. bind checks four child ids in order and throws a
 * NullPointerException naming the first one missing. The root is cast to ConstraintLayout when the
 * holder is built.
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

public final class ItemFilterBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatSeekBar seekBar;

    /**
     * Set by bind from the view with id value_text.
     */
    public final TextView textView;

    public ItemFilterBinding2(ConstraintLayout rootView, RecyclerView recyclerView,
            AppCompatSeekBar seekBar, TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemFilterBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent only for layout parameters, then attaches explicitly when asked.
     * That case needs a non-null parent, or addView fails.
     */
    public static ItemFilterBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_grid_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterBinding2 bind(View rootView) {
        // Looks up each required child in turn; id holds the one that is missing.
        int id;
        missingId: {
            id = R.id.filter_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.filter_recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
            if (seekBar == null) {
                break missingId;
            }
            // filter_start_text must be present for binding to succeed. The holder's text view
            // comes from the next lookup instead.
            id = R.id.filter_start_text;
            TextView startText = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_start_text);
            if (startText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.value_text);
            // The last check is inverted: success returns at once, and failure falls out of the
            // block with id still set to value_text.
            if (valueText != null) {
                return new ItemFilterBinding2((ConstraintLayout) rootView, recyclerView, seekBar, valueText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
