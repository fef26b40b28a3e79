package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds the views of layout 2131427378; header is a nested TwoTextBinding rather than a single
 * view.
 */
public abstract class IncludedTextBinding extends r_2 {
    public final TwoTextBinding header;
    public final TextView textView;

    public IncludedTextBinding(Object _bindingComponent, View _root,
            TwoTextBinding twoTextBinding, TextView textView2) {
        super(_root, 0, _bindingComponent);
        this.header = twoTextBinding;
        this.textView = textView2;
    }

    public static IncludedTextBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427378; change them together, or a result of
        // another type fails the cast.
        return (IncludedTextBinding) r_2.d(view, 2131427378, null);
    }

    public static IncludedTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (IncludedTextBinding) r_2.k(layoutInflater, 2131427378, viewGroup, z, null);
    }

    public static IncludedTextBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (IncludedTextBinding) r_2.k(layoutInflater, 2131427378, null, false, null);
    }
}
