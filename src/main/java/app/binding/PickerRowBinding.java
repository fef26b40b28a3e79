/*
 * Data-binding type for layout_template_puzzle_38 without view fields; bind wraps an existing view
 * and the inflate overloads create one, all resolving the binding through that layout id and
 * DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PickerRowBinding extends ViewDataBinding {
    public PickerRowBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    public static PickerRowBinding bind(View view) {
        return (PickerRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_38);
    }

    /**
     * With z true the new root is attached to viewGroup; with false the parent only supplies
     * layout params.
     */
    public static PickerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PickerRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_38, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static PickerRowBinding inflate(LayoutInflater layoutInflater) {
        return (PickerRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_38, null, false, DataBindingUtil.getDefaultComponent());
    }
}
