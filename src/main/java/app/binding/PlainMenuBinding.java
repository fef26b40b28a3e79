/*
 * Data-binding holder for layout_template_puzzle_41 with no fields of its own; only
 * ViewDataBinding members, such as the root, give access to the layout. The static factories build
 * instances through ViewDataBinding using the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainMenuBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Arguments are reordered from root, count, component to component, root, count for super. The
     * count is the number of observable fields tracked.
     */
    public PlainMenuBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainMenuBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainMenuBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.layout_template_puzzle_41);
    }
    
    public static PlainMenuBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        // The hierarchy joins _parent only if _attach is true and _parent is non-null.
        return (PlainMenuBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_41, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainMenuBinding inflate(LayoutInflater _inflater) {
        // Inflates without a parent and returns the detached root.
        return (PlainMenuBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_41, null, false, DataBindingUtil.getDefaultComponent());
    }
}
