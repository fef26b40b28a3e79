/*
 * Binding type for layout_template_puzzle_6 with no view fields; it only offers bind and inflate
 * entry points. These delegate to ViewDataBinding with the default component and cast the result
 * to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class Layout531Binding extends ViewDataBinding {
    /**
     * Takes root, count and component, and passes them to the superclass in component, root, count
     * order.
     */
    public Layout531Binding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static Layout531Binding bind(View view) {
        // Wraps views already inflated from layout_template_puzzle_6.
        return (Layout531Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_6);
    }

    public static Layout531Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // When z is true the root is attached to viewGroup.
        return (Layout531Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_6, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static Layout531Binding inflate(LayoutInflater layoutInflater) {
        // Parentless inflation, so the root has no container layout parameters.
        return (Layout531Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_template_puzzle_6, null, false, DataBindingUtil.getDefaultComponent());
    }
}
