package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * No view fields; the constructor passes its arguments straight to the superclass.
 */
public abstract class Layout532Binding extends r_2 {
    public Layout532Binding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static Layout532Binding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427532; change them together, or a result of
        // another type fails the cast.
        return (Layout532Binding) r_2.d(view, 2131427532, null);
    }

    public static Layout532Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout532Binding) r_2.k(layoutInflater, 2131427532, viewGroup, z, null);
    }

    public static Layout532Binding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout532Binding) r_2.k(layoutInflater, 2131427532, null, false, null);
    }
}
