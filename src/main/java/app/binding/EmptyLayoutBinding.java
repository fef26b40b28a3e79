/*
 * Data-binding type for layout_template_puzzle_13 with no view fields; the static bind and inflate
 * methods are the only way to obtain one, and each resolves the binding from that layout id
 * through DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    public EmptyLayoutBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    /**
     * Binds a view already inflated from that layout; the cast assumes its registered binding is
     * this type.
     */
    public static EmptyLayoutBinding bind(View view) {
        return (EmptyLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_13);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (EmptyLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_13, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyLayoutBinding inflate(LayoutInflater layoutInflater) {
        return (EmptyLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_13, null, false, DataBindingUtil.getDefaultComponent());
    }
}
