/*
 * Plain view binding, not data binding, for the layout resource inflated in inflate; it looks up
 * its views by id itself. inflate inflates the layout detached, attaches it only on request, then
 * calls bind. bind checks two required children and returns a binding holding the ConstraintLayout
 * root and a TextView, or throws naming the first one missing.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solraren.collage.loginandpay.vip.ProtocolView;

import androidx.viewbinding.ViewBinding;

public final class ProtocolBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView textView;

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast the root view to.
    return this.rootLayout;
  }

  public ProtocolBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    this.rootLayout = paramConstraintLayout;
    this.textView = paramTextView;
  }

  public static ProtocolBinding bind(View paramView) {
    // Id of the child view that is checked, reported if it is missing
    int id = 2131231398;
    // Each lookup must succeed before the next runs, so id always holds the id of the lookup in
    // progress.
    ProtocolView protocolView = (ProtocolView)ViewBindings.findChildViewById(paramView, 2131231398);
    if (protocolView != null) {
      // id is updated before the second lookup so a miss reports this id.
      id = 2131231606;
      TextView textView = (TextView)ViewBindings.findChildViewById(paramView, 2131231606);
      if (textView != null)
        return new ProtocolBinding((ConstraintLayout)paramView, textView); 
    } 
    // Reached on either miss; for example, if the first lookup returns null, id still holds its
    // initial value and that resource's name goes into the message.
    String resourceName = paramView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ProtocolBinding inflate(LayoutInflater paramLayoutInflater) {
    // Delegates with no parent and no attach.
    return inflate(paramLayoutInflater, null, false);
  }

  public static ProtocolBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Inflates with attach false and adds the view afterwards only when asked, so bind always runs
    // on the same root either way.
    View view = paramLayoutInflater.inflate(2131427463, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
}
