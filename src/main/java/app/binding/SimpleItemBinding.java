package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. Its constructor arguments go unchanged to the superclass.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
    public SimpleItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * The factories cast to this type, so the layout id must map to SimpleItemBinding.
     */
    public static SimpleItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (SimpleItemBinding) ViewDataBinding.d(view, 2131427387, null);
    }

    public static SimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (SimpleItemBinding) ViewDataBinding.k(layoutInflater, 2131427387, viewGroup, z, null);
    }

    public static SimpleItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (SimpleItemBinding) ViewDataBinding.k(layoutInflater, 2131427387, null, false, null);
    }
}
