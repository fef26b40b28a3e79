/*
 * Data-binding type for layout_template_puzzle_39 that exposes no views; instances come only from
 * the static bind and inflate methods, which all resolve the binding through that layout id and
 * DataBinding's default component.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public CardItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    /**
     * Wraps an already inflated view; the cast assumes the binding registered for the layout is
     * this type.
     */
    public static CardItemBinding bind(View view) {
        return (CardItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_39);
    }

    /**
     * When z is true the inflated root is also attached to viewGroup.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_39, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_39, null, false, DataBindingUtil.getDefaultComponent());
    }
}
