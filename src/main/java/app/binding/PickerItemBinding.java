/*
 * Data-binding type for layout_template_puzzle_14 that exposes no views; callers obtain it only
 * through the static bind and inflate methods, each of which looks the binding up by that layout
 * id through DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PickerItemBinding extends ViewDataBinding {
    /**
     * The int is passed on as ViewDataBinding's count of observed local fields.
     */
    public PickerItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    public static PickerItemBinding bind(View view) {
        return (PickerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_14);
    }

    public static PickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PickerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_14, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static PickerItemBinding inflate(LayoutInflater layoutInflater) {
        return (PickerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_14, null, false, DataBindingUtil.getDefaultComponent());
    }
}
