package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout 2131427476; the root must be a ConstraintLayout that holds all three child ids.
 */
public final class RefreshListBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(ConstraintLayout rootView2, ImageView imageView2,
            RecyclerView recyclerView2, SmartRefreshLayout refreshLayout2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
    }

    public static RefreshListBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RefreshListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflated unattached, then added to viewGroup only when z is true, which then needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_normal_recycle_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RefreshListBinding2 bind(View view) {
        // i tracks the id being checked, so the exception names the first missing view.
        int i = 2131231146;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131231146);
        if (imageView2 != null) {
            i = 2131231428;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131231428);
            if (recyclerView2 != null) {
                i = 2131231505;
                SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131231505);
                if (refreshLayout2 != null) {
                    // The root is cast only after every child is found, so a missing child is
                    // reported first.
                    return new RefreshListBinding2((ConstraintLayout) view, imageView2, recyclerView2, refreshLayout2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
