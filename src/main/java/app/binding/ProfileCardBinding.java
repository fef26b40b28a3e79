package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The four view fields are final and fixed at construction; bind and both inflate overloads share
 * id 2131427449.
 */
public abstract class ProfileCardBinding extends androidx.databinding.r_2 {
  public final ConstraintLayout cardLayout;

  public final AppCompatImageView avatar;

  public final TextView nameText;

  public final TextView detailText;

  public ProfileCardBinding(Object _bindingComponent, View _root, ConstraintLayout cardLayout,
      AppCompatImageView avatar, TextView nameText, TextView detailText) {
    super(_root, 0, _bindingComponent);
    this.cardLayout = cardLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  public static ProfileCardBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a ProfileCardBinding.
    return (ProfileCardBinding) androidx.databinding.r_2.d(view, 2131427449, null);
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ProfileCardBinding) androidx.databinding.r_2.k(inflater, 2131427449, root, attachToRoot, null);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ProfileCardBinding) androidx.databinding.r_2.k(inflater, 2131427449, null, false, null);
  }
}
