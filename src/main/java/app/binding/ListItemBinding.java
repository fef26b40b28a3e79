/*
 * Data-binding type for layout_template_puzzle_37 with no view fields; its static bind and inflate
 * methods resolve the binding from that layout id via DataBinding's default component and cast it
 * to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public ListItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    public static ListItemBinding bind(View view) {
        return (ListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_37);
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_37, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root is unattached and gets no layout params from a
     * parent.
     */
    public static ListItemBinding inflate(LayoutInflater layoutInflater) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_37, null, false, DataBindingUtil.getDefaultComponent());
    }
}
