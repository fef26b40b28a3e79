/*
 * Data-binding holder for the layout_template_puzzle_51 layout, declaring no view fields. inflate
 * and bind delegate to ViewDataBinding with that layout id and the default binding component and
 * cast what it returns. The constructor passes its arguments to the superclass in the order the
 * superclass expects, binding component first.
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
public abstract class FragmentTextBinding extends ViewDataBinding {
    /**
     * The local field count comes from the caller rather than being fixed here.
     */
    public FragmentTextBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_51, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTextBinding inflate(LayoutInflater inflater) {
        return (FragmentTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_51, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTextBinding bind(View view) {
        return (FragmentTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_51);
    }
}
