/*
 * Data-binding holder for layout_template_puzzle_42 with no declared view fields; only
 * ViewDataBinding members, such as the root, reach the layout. Instances are made by the static
 * factories, which go through ViewDataBinding with the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainPopupBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Rearranges its arguments into the component, root, count order that super expects. The count
     * sets how many observable fields are tracked.
     */
    public PlainPopupBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainPopupBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainPopupBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.layout_template_puzzle_42);
    }
    
    public static PlainPopupBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                            boolean _attach) {
        // Adds the hierarchy to _parent only when _attach is true and _parent is non-null.
        return (PlainPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_42, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainPopupBinding inflate(LayoutInflater _inflater) {
        // Inflates with a null parent and false, so the result stays detached.
        return (PlainPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_42, null, false, DataBindingUtil.getDefaultComponent());
    }
}
