/*
 * Data-binding holder for the fragment_composition layout, keeping the binding of an included
 * layout and one text view. The static inflate and bind methods delegate to ViewDataBinding with
 * the default binding component and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class FragmentToolBinding extends ViewDataBinding {
    /**
     * Nested binding of an included layout, supplied to the constructor rather than looked up
     * here.
     */
    public final RefreshListBinding2 includedLayout;

    public final TextView textView;

    public FragmentToolBinding(Object _bindingComponent, View _root, RefreshListBinding2 includedLayout,
            TextView textView) {
        // Passes 0 as the local field count. The root and binding component go on to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, 0);
        this.includedLayout = includedLayout;
        this.textView = textView;
    }

    public static FragmentToolBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_composition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentToolBinding inflate(LayoutInflater inflater) {
        return (FragmentToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_composition, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view against fragment_composition. A result of another binding class
     * throws ClassCastException.
     */
    public static FragmentToolBinding bind(View view) {
        return (FragmentToolBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_composition);
    }
}
