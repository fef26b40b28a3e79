package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class PlainFooterBinding extends androidx.databinding.r_2 {
    /**
     * Declares no view fields. The subclass chooses the field count, which is passed on unchanged.
     */
    public PlainFooterBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static PlainFooterBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // The cast throws ClassCastException if r_2.d returns an object of another type.
        return (PlainFooterBinding) androidx.databinding.r_2.d(_root, 2131427492, null);
    }
    
    public static PlainFooterBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PlainFooterBinding) androidx.databinding.r_2.k(_inflater, 2131427492, _parent, _attach, null);
    }
    
    public static PlainFooterBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Same as inflate(_inflater, null, false).
        return (PlainFooterBinding) androidx.databinding.r_2.k(_inflater, 2131427492, null, false, null);
    }
}
