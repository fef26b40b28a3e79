package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

/**
 * The factories cast the ViewDataBinding result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class IconLabelBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView iconStart;
    
    public final AppCompatImageView iconEnd;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public IconLabelBinding(Object _bindingComponent, View _root,
                            AppCompatImageView iconStart, AppCompatImageView iconEnd,
                            TextView titleText, TextView subtitleText) {
        // The icon and text fields are assigned after super returns, so they are still null inside
        // the super constructor.
        super(_bindingComponent, _root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static IconLabelBinding bind(View _root) {
        // bind and both inflate overloads share this constant, so change them together.
        return (IconLabelBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.item_teach);
    }
    
    public static IconLabelBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        return (IconLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_teach, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static IconLabelBinding inflate(LayoutInflater _inflater) {
        // Equivalent to inflate(_inflater, null, false).
        return (IconLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_teach, null, false, DataBindingUtil.getDefaultComponent());
    }
}
