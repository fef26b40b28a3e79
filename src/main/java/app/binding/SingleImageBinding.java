/*
 * Gives typed access to the item_colors layout, whose one referenced view is an icon image. bind
 * and both inflate overloads delegate to ViewDataBinding with the default component and cast the
 * result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public SingleImageBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon2) {
        // Zero observable local fields are declared, so the base class tracks no observable
        // variables.
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
    }

    public static SingleImageBinding bind(View view) {
        // Wraps a hierarchy already inflated from item_colors.
        return (SingleImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_colors);
    }

    public static SingleImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // z decides whether the inflated root is attached to viewGroup or only takes its layout
        // parameters.
        return (SingleImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_colors, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SingleImageBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added.
        return (SingleImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_colors, null, false, DataBindingUtil.getDefaultComponent());
    }
}
