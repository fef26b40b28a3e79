package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.RootBinding;

/**
 * Binds layout 2131427477, whose root must be a LinearLayout with both text view ids present.
 */
public final class TwoTextBinding implements RootBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding(LinearLayout rootView2, LinearLayout linearLayout,
            TextView textView, TextView textView2) {
        this.rootView = rootView2;
        this.container = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflated unattached and added only when z is true; z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(2131427477, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TwoTextBinding bind(View view) {
        int i = 2131231611;
        // Cast before any lookup, so a wrong root type fails with ClassCastException ahead of the
        // missing-view check.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) com.bumptech.glide.c.s(2131231611, view);
        if (textView != null) {
            i = 2131231687;
            TextView textView2 = (TextView) com.bumptech.glide.c.s(2131231687, view);
            if (textView2 != null) {
                // the root layout is also the container
                return new TwoTextBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
