/*
 * View binding for one ConstraintLayout layout, built directly by bind rather than through
 * DataBinding. bind looks up three child views by id, keeps the second and third as firstText and
 * secondText, and fails on the first one missing; the inflate overloads inflate the layout and
 * hand the root to bind.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;

    public ThreeTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static ThreeTextBinding bind(View view) {
        // i always holds the id being checked, so the exception names the first missing view; if
        // the first two exist but 2131231661 is absent, the message names that resource.
        int i = 2131231647;
        // This view is only required to exist; it is not kept.
        if (((TextView) ViewBindings.findChildViewById(view, 2131231647)) != null) {
            i = 2131231660;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231660);
            if (textView != null) {
                i = 2131231661;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231661);
                if (textView2 != null) {
                    // The root view itself is cast to ConstraintLayout.
                    return new ThreeTextBinding((ConstraintLayout) view, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ThreeTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ThreeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching,
        // when z is true, is done by addView.
        View inflate = layoutInflater.inflate(2131427454, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // app.root.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
