/*
 * Data-binding type for the activity_welcome layout with no view fields; bind and both inflate
 * overloads resolve the binding from that layout id through DataBinding's default component and
 * cast it.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public SimpleItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

    /**
     * The cast assumes the binding registered for the view's layout is of this type.
     */
    public static SimpleItemBinding bind(View view) {
        return (SimpleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_welcome);
    }

    public static SimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent, so the root stays detached.
     */
    public static SimpleItemBinding inflate(LayoutInflater layoutInflater) {
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, null, false, DataBindingUtil.getDefaultComponent());
    }
}
