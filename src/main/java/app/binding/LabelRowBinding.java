package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The factories cast the r_2 result to this type, so a result of another type throws
 * ClassCastException.
 */
public abstract class LabelRowBinding extends androidx.databinding.r_2 {
    public final ConstraintLayout root;
    
    public final TextView label;
    
    public final View separator;
    
    public LabelRowBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                           TextView label, View separator) {
        // root, label and separator are set only after super returns, and are null until then.
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.label = label;
        this.separator = separator;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static LabelRowBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // All three factories share this constant and must change together.
        return (LabelRowBinding) androidx.databinding.r_2.d(_root, 2131427455, null);
    }
    
    public static LabelRowBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                          boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (LabelRowBinding) androidx.databinding.r_2.k(_inflater, 2131427455, _parent, _attach, null);
    }
    
    public static LabelRowBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Equivalent to inflate(_inflater, null, false).
        return (LabelRowBinding) androidx.databinding.r_2.k(_inflater, 2131427455, null, false, null);
    }
}
