/*
 * Gives typed access to the item_bottom_icon layout: an icon image, a LinearLayout container and a
 * text label. bind and both inflate overloads delegate to ViewDataBinding with the default binding
 * component, and each casts the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView label;

    public ImageLinearBinding(Object _bindingComponent, View _root, AppCompatImageView icon2,
            LinearLayout linearLayout, AppCompatTextView textView) {
        // The count of observable local fields is zero, so the base class tracks no observable
        // variables.
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.container = linearLayout;
        this.label = textView;
    }

    public static ImageLinearBinding bind(View view) {
        // Attaches to an existing hierarchy inflated from item_bottom_icon.
        return (ImageLinearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_icon);
    }

    public static ImageLinearBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // If z is true the hierarchy is added to viewGroup; otherwise viewGroup only provides
        // layout parameters.
        return (ImageLinearBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bottom_icon, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ImageLinearBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root starts without container layout parameters.
        return (ImageLinearBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bottom_icon, null, false, DataBindingUtil.getDefaultComponent());
    }
}
