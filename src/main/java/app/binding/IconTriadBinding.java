/*
 * Typed data-binding holder for the dialog_detainment layout, giving access to three image views
 * named left, centre and right. Instances come only through the factories, which route through
 * ViewDataBinding and the generated mapper for that layout.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

/**
 * The factories cast the ViewDataBinding result to this type, so a result of another type throws
 * ClassCastException.
 */
public abstract class IconTriadBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView iconLeft;
    
    public final AppCompatImageView iconCenter;
    
    public final AppCompatImageView iconRight;
    
    /**
     * Stores the three views as given. The 0 passed on means no observable fields are tracked.
     */
    public IconTriadBinding(Object _bindingComponent, View _root, AppCompatImageView iconLeft,
                            AppCompatImageView iconCenter, AppCompatImageView iconRight) {
        super(_bindingComponent, _root, 0);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static IconTriadBinding bind(View _root) {
        // Attaches a binding to a view that was already inflated from this layout.
        return (IconTriadBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.dialog_detainment);
    }
    
    public static IconTriadBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        // With _attach true and a non-null _parent, the new hierarchy is added to _parent.
        return (IconTriadBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.dialog_detainment, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static IconTriadBinding inflate(LayoutInflater _inflater) {
        // No parent is given, so the returned root stays detached.
        return (IconTriadBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.dialog_detainment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
