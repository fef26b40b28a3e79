package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. Its constructor arguments go unchanged to the superclass.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public CardItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * The factories cast to this type, so the layout id must map to CardItemBinding.
     */
    public static CardItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (CardItemBinding) ViewDataBinding.d(view, 2131427516, null);
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (CardItemBinding) ViewDataBinding.k(layoutInflater, 2131427516, viewGroup, z, null);
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (CardItemBinding) ViewDataBinding.k(layoutInflater, 2131427516, null, false, null);
    }
}
