/*
 * Data-binding holder for the layout_template_puzzle_26 layout, declaring no view fields of its
 * own. The static inflate and bind methods pass that layout id and the default binding component
 * to ViewDataBinding. The constructor forwards its arguments to the superclass, reordering them so
 * the binding component comes first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

/**
 * Instances come from the ViewDataBinding calls below and are cast to this type. A result of any other type
 * throws ClassCastException.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    /**
     * Unlike the bindings that fix the local field count at a constant, this one takes it from the
     * caller.
     */
    public FragmentEditBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentEditBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_26, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditBinding inflate(LayoutInflater inflater) {
        return (FragmentEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_26, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditBinding bind(View view) {
        return (FragmentEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_26);
    }
}
