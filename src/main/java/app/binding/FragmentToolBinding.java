package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.R;

/**
 * Binds fragment_tool. includedLayout and textView are final and set only by the constructor.
 */
public abstract class FragmentToolBinding extends r_2 {
    public final RefreshListBinding2 includedLayout;

    public final TextView textView;

    public FragmentToolBinding(Object _bindingComponent, View _root, RefreshListBinding2 includedLayout,
            TextView textView) {
        // Passes 0 as the local field count. The root and binding component go on to r_2
        // unchanged.
        super(_root, 0, _bindingComponent);
        this.includedLayout = includedLayout;
        this.textView = textView;
    }

    public static FragmentToolBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c.a;
        // The result is cast to FragmentToolBinding; any other type throws ClassCastException.
        return (FragmentToolBinding) r_2.k(inflater, R.layout.fragment_tool, root, attachToRoot, null);
    }

    public static FragmentToolBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentToolBinding) r_2.k(inflater, R.layout.fragment_tool, null, false, null);
    }

    public static FragmentToolBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentToolBinding) r_2.d(view, R.layout.fragment_tool, null);
    }
}
