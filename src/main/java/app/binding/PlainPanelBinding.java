/*
 * Data-binding holder for layout_template_puzzle_18 that exposes no views of its own, so callers
 * rely on ViewDataBinding members such as the root. The static factories create it through
 * ViewDataBinding using the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainPanelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Takes root, count and component, then passes them to super as component, root and count. The
     * count gives how many observable fields a subclass watches.
     */
    public PlainPanelBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainPanelBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainPanelBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.layout_template_puzzle_18);
    }
    
    public static PlainPanelBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                            boolean _attach) {
        // Forwards _parent and _attach as given; attaching needs both a true flag and a non-null
        // parent.
        return (PlainPanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_18, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainPanelBinding inflate(LayoutInflater _inflater) {
        // Passes no parent, so the root is returned unattached.
        return (PlainPanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_18, null, false, DataBindingUtil.getDefaultComponent());
    }
}
