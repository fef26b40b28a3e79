package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class PlainHeaderBinding extends androidx.databinding.r_2 {
    /**
     * Declares no view fields. The subclass chooses the field count, which is passed on unchanged.
     */
    public PlainHeaderBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainHeaderBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // The cast throws ClassCastException if r_2.d returns an object of another type.
        return (PlainHeaderBinding) androidx.databinding.r_2.d(_root, 2131427506, null);
    }
    
    public static PlainHeaderBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PlainHeaderBinding) androidx.databinding.r_2.k(_inflater, 2131427506, _parent, _attach, null);
    }
    
    public static PlainHeaderBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Same as inflate(_inflater, null, false).
        return (PlainHeaderBinding) androidx.databinding.r_2.k(_inflater, 2131427506, null, false, null);
    }
}
