/*
 * Data-binding holder for the fragment_template_puzzle layout, keeping a constraint layout, a list
 * and a refresh layout. The static inflate and bind methods delegate to ViewDataBinding with the
 * default binding component and cast the result to this type. The constructor passes 0 as the
 * local field count.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The rootView field is separate from the _root given to ViewDataBinding, and both are set once by the
 * constructor.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView listView;

    public final SmartRefreshLayout refreshLayout;

    public FragmentListBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootView, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates fragment_template_puzzle through ViewDataBinding. With attachToRoot false, root
     * only supplies layout parameters.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view inflated elsewhere. The cast to this type throws ClassCastException if
     * ViewDataBinding returns another binding class.
     */
    public static FragmentListBinding bind(View view) {
        return (FragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_template_puzzle);
    }
}
