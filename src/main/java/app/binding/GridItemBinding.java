/*
 * Data-binding type for layout_template_puzzle_15 exposing no views; obtain it from bind on an
 * existing view or from inflate, all of which go through that layout id and DataBinding's default
 * component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends ViewDataBinding {
    public GridItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    public static GridItemBinding bind(View view) {
        return (GridItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_15);
    }

    /**
     * z chooses whether the new root is attached to viewGroup; the one-argument overload passes no
     * parent and false.
     */
    public static GridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (GridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_15, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemBinding inflate(LayoutInflater layoutInflater) {
        return (GridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_15, null, false, DataBindingUtil.getDefaultComponent());
    }
}
