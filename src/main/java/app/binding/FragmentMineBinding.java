/*
 * Data-binding holder for the layout_template_puzzle_4 layout, with no view fields of its own.
 * inflate and bind hand that layout id and the default binding component to ViewDataBinding and
 * cast what comes back. The constructor reorders its arguments for the superclass, putting the
 * binding component first.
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
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * The caller chooses the local field count; it is passed on unchanged.
     */
    public FragmentMineBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view) {
        return (FragmentMineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_4);
    }
}
