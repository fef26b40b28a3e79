package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. Its constructor arguments go unchanged to the superclass.
 */
public abstract class GridItemBinding extends ViewDataBinding {
    public GridItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * All three factories share this layout id and cast to this type, so the two must agree.
     */
    public static GridItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (GridItemBinding) ViewDataBinding.d(view, 2131427490, null);
    }

    public static GridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (GridItemBinding) ViewDataBinding.k(layoutInflater, 2131427490, viewGroup, z, null);
    }

    public static GridItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (GridItemBinding) ViewDataBinding.k(layoutInflater, 2131427490, null, false, null);
    }
}
