package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. Its constructor arguments go unchanged to the superclass.
 */
public abstract class PickerRowBinding extends ViewDataBinding {
    public PickerRowBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * All three factories share this layout id. Keep them equal, or the casts will mismatch.
     */
    public static PickerRowBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerRowBinding) ViewDataBinding.d(view, 2131427515, null);
    }

    public static PickerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerRowBinding) ViewDataBinding.k(layoutInflater, 2131427515, viewGroup, z, null);
    }

    public static PickerRowBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (PickerRowBinding) ViewDataBinding.k(layoutInflater, 2131427515, null, false, null);
    }
}
