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
public abstract class Layout507Binding extends r_2 {
    public Layout507Binding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static Layout507Binding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427507; change them together, or a result of
        // another type fails the cast.
        return (Layout507Binding) r_2.d(view, 2131427507, null);
    }

    public static Layout507Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout507Binding) r_2.k(layoutInflater, 2131427507, viewGroup, z, null);
    }

    public static Layout507Binding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout507Binding) r_2.k(layoutInflater, 2131427507, null, false, null);
    }
}
