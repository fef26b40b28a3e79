/*
 * Typed data-binding holder for the item_size layout, exposing its ConstraintLayout, a text label
 * and a plain View field named separator. ViewDataBinding builds every instance through the static
 * factories below.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

/**
 * The factories cast the ViewDataBinding result to this type, so a result of another type throws
 * ClassCastException.
 */
public abstract class LabelRowBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;
    
    public final TextView label;
    
    /**
     * Typed only as View, so callers get no subclass-specific methods without a cast.
     */
    public final View separator;
    
    /**
     * Stores each view as given. The 0 means no observable fields are tracked.
     */
    public LabelRowBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                           TextView label, View separator) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.label = label;
        this.separator = separator;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static LabelRowBinding bind(View _root) {
        // Binds an existing view inflated from item_size.
        return (LabelRowBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.item_size);
    }
    
    public static LabelRowBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                          boolean _attach) {
        // The parent and the attach flag go straight to the data-binding inflate path.
        return (LabelRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_size, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static LabelRowBinding inflate(LayoutInflater _inflater) {
        return (LabelRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_size, null, false, DataBindingUtil.getDefaultComponent());
    }
}
