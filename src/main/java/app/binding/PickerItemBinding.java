package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. Its constructor arguments go unchanged to the superclass.
 */
public abstract class PickerItemBinding extends ViewDataBinding {
    public PickerItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * The factories cast to this type, so the layout id must map to PickerItemBinding.
     */
    public static PickerItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerItemBinding) ViewDataBinding.d(view, 2131427489, null);
    }

    public static PickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerItemBinding) ViewDataBinding.k(layoutInflater, 2131427489, viewGroup, z, null);
    }

    public static PickerItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerItemBinding) ViewDataBinding.k(layoutInflater, 2131427489, null, false, null);
    }
}
