/*
 * Uses plain view binding rather than the data binding runtime: inflate builds the tree and then
 * calls bind. bind casts the root to ConstraintLayout and checks that two child ids exist before
 * building the instance. A missing child raises an exception naming the first absent id.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLayoutBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout innerLayout;

  public TwoLayoutBinding(ConstraintLayout rootLayout,
      ConstraintLayout innerLayout) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
  }

  @Override
  public final View getRoot() {
    // Returns the stored root layout as the binding's root view.
    return rootLayout;
  }

  public static TwoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the explicit addView below does the attaching; parent must be
    // non-null when attachToParent is true, or addView fails.
    final View root = inflater.inflate(2131427480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoLayoutBinding bind(View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout; the same root view
    // is passed for both fields.
    ConstraintLayout innerLayout = (ConstraintLayout) rootView;
    // both child views must be present in the inflated layout
    int id = 2131231799;
    if (ViewBindings.findChildViewById(rootView, 2131231799) != null) {
      id = 2131231800;
      if (ViewBindings.findChildViewById(rootView, 2131231800) != null) {
        return new TwoLayoutBinding(innerLayout, innerLayout);
      }
    }
    // getResourceName turns the missing id into its resource name for the message, and it throws
    // if the id is unknown.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
