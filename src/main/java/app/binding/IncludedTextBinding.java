/*
 * Gives typed access to the activity_scan layout: a nested TwoTextBinding2 for the header part of
 * the layout and a plain TextView. bind and both inflate overloads delegate to ViewDataBinding and
 * cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedTextBinding extends ViewDataBinding {
    /**
     * Nested binding object for the header part, not a View, so its views are reached through its
     * own fields.
     */
    public final TwoTextBinding2 header;
    public final TextView textView;

    public IncludedTextBinding(Object _bindingComponent, View _root,
            TwoTextBinding2 twoTextBinding, TextView textView2) {
        // Zero observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.header = twoTextBinding;
        this.textView = textView2;
    }

    public static IncludedTextBinding bind(View view) {
        return (IncludedTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan);
    }

    public static IncludedTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // z chooses between attaching to viewGroup and only taking its layout parameters.
        return (IncludedTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_scan, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static IncludedTextBinding inflate(LayoutInflater layoutInflater) {
        return (IncludedTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_scan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
