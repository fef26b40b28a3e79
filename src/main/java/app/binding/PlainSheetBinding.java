/*
 * Data-binding holder for the dialog_bottom_login layout that declares no child views, so only
 * ViewDataBinding members such as the root are available. The static factories create it through
 * ViewDataBinding with the default binding component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class PlainSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Reorders root, count and component into ViewDataBinding's component, root, count. The count
     * is how many observable fields are watched.
     */
    public PlainSheetBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainSheetBinding bind(View _root) {
        // The cast throws ClassCastException if ViewDataBinding.d returns an object of another type.
        return (PlainSheetBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.dialog_bottom_login);
    }
    
    public static PlainSheetBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                            boolean _attach) {
        // _parent and _attach are forwarded unchanged to the data-binding inflate path.
        return (PlainSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.dialog_bottom_login, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static PlainSheetBinding inflate(LayoutInflater _inflater) {
        // No parent is given, so the inflated root is not attached.
        return (PlainSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.dialog_bottom_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
