/*
 * Data-binding holder for layout_template_puzzle_40 that declares no view fields, so only
 * ViewDataBinding's own members, such as the root, are available. Instances come from the static
 * factories, which go through ViewDataBinding with the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters arrive as root, field count, component and are passed to super as component,
     * root, count. The count sets how many observable fields are tracked.
     */
    public PlainDialogBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainDialogBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainDialogBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.layout_template_puzzle_40);
    }
    
    public static PlainDialogBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        // Adds the new hierarchy to _parent only when _attach is true and _parent is non-null.
        return (PlainDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_40, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainDialogBinding inflate(LayoutInflater _inflater) {
        // With no parent given, the inflated root is returned unattached.
        return (PlainDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_40, null, false, DataBindingUtil.getDefaultComponent());
    }
}
