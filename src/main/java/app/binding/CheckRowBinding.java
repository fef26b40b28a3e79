/*
 * Gives typed access to a row layout that holds a checkbox and a text label, without data binding.
 * Either inflate overload builds the hierarchy and passes its root to bind, which looks up both
 * children and fails at once if either is absent.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckRowBinding implements ViewBinding {
    public final LinearLayout root;
    
    public final AppCompatCheckBox checkBox;
    
    public final TextView label;
    
    public CheckRowBinding(LinearLayout root, AppCompatCheckBox checkBox,
                           TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }
    
    @Override
    public final View getRoot() {
        return root;
    }
    
    public static CheckRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    
    public static CheckRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent, and bind needs the layout's own root.
        View root = inflater.inflate(2131427390, parent, false);
        if (attachToParent) {
            // parent must be non-null in this branch; the one-argument overload passes false and
            // so never reaches it.
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static CheckRowBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on failure it still holds the id of the first child
        // that was not found.
        id = 2131230874;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, 2131230874);
        if (checkBox != null) {
            id = 2131231596;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131231596);
            if (label != null) {
                return new CheckRowBinding((LinearLayout) rootView, checkBox, label);
            }
        }
        // Example: the checkbox is found but the label is missing, so id keeps the label's value
        // and the message names the label's resource. The root is cast only once both children
        // exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
