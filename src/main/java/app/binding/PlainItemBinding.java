/*
 * Data-binding holder for layout_template_puzzle_16 that declares no child-view fields. Callers
 * can use only ViewDataBinding members such as the root. Instances come from the static factories,
 * which delegate to ViewDataBinding with the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Reorders root, count and component into ViewDataBinding's order. The count fixes how many
     * observable fields are watched.
     */
    public PlainItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainItemBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainItemBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.layout_template_puzzle_16);
    }
    
    public static PlainItemBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        // Hands _parent and _attach unchanged to the data-binding inflate path.
        return (PlainItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_16, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainItemBinding inflate(LayoutInflater _inflater) {
        // Uses a null parent and false, so nothing is attached.
        return (PlainItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.layout_template_puzzle_16, null, false, DataBindingUtil.getDefaultComponent());
    }
}
