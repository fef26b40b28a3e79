/*
 * Binds a layout with plain view binding instead of data binding: it inflates the layout by its
 * numeric resource id, then finds two required children by id and fails at once if either is
 * missing. The root view is cast to FrameLayout, so the layout's top element must be one.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.widget.FunFrameView;

import androidx.viewbinding.ViewBinding;

public final class FunFrameListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FunFrameView funFrame;
    public final RecyclerView recyclerView;

    public FunFrameListBinding(FrameLayout rootView2, FunFrameView funFrameView,
            RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.funFrame = funFrameView;
        this.recyclerView = recyclerView2;
    }

    public static FunFrameListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FunFrameListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflates with attachToRoot false and adds the view manually below, so here viewGroup
        // only supplies layout parameters; when z is true, viewGroup must be non-null for addView
        // to work.
        View inflate = layoutInflater.inflate(2131427478, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FunFrameListBinding bind(View view) {
        // i holds the id currently being searched, so the exception names the first missing child.
        // For example, if the frame view is found but the list is not, i already holds the second
        // id when the throw is reached.
        int i = 2131231041;
        FunFrameView funFrameView = (FunFrameView) ViewBindings.findChildViewById(view, 2131231041);
        if (funFrameView != null) {
            i = 2131231425;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131231425);
            if (recyclerView2 != null) {
                // Both children were found, so the binding is built; the cast throws
                // ClassCastException if the root is not a FrameLayout.
                return new FunFrameListBinding((FrameLayout) view, funFrameView, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
