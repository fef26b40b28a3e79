package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout 2131427477, whose root must be a LinearLayout with both text view ids present.
 */
public final class TwoTextBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding2(LinearLayout rootView2, LinearLayout linearLayout,
            TextView textView, TextView textView2) {
        this.rootView = rootView2;
        this.container = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static TwoTextBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TwoTextBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Inflated unattached and added only when z is true; z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.layout_requession_pic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TwoTextBinding2 bind(View view) {
        int i = 2131231611;
        // Cast before any lookup, so a wrong root type fails with ClassCastException ahead of the
        // missing-view check.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231611);
        if (textView != null) {
            i = 2131231687;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231687);
            if (textView2 != null) {
                // the root layout is also the container
                return new TwoTextBinding2(linearLayout, linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
