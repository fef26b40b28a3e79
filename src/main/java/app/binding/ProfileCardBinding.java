/*
 * Binds R.layout.item_me_own_app, exposing a ConstraintLayout card, an avatar image and two text
 * views. The static bind and inflate methods call the data binding runtime with the default
 * component. The runtime's concrete subclass passes the views to the constructor, where the order
 * is card, avatar, name, then detail, and swapping two text arguments would swap which view each
 * field names.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ProfileCardBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout cardLayout;

  public final AppCompatImageView avatar;

  public final TextView nameText;

  public final TextView detailText;

  public ProfileCardBinding(Object _bindingComponent, View _root, ConstraintLayout cardLayout,
      AppCompatImageView avatar, TextView nameText, TextView detailText) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  public static ProfileCardBinding bind(View view) {
    // Wraps a tree already inflated from item_me_own_app; the runtime picks the concrete class by
    // layout id.
    return (ProfileCardBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_own_app);
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ProfileCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_me_own_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and does not attach the tree.
    return (ProfileCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_me_own_app, null, false, DataBindingUtil.getDefaultComponent());
  }
}
