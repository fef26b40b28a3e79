/*
 * Binds the dialog_vip_new layout as a view binding that keeps only its ConstraintLayout root.
 * bind walks nine child ids in a fixed order, two looked up as AppCompatImageView and seven as
 * AppCompatTextView. It throws a NullPointerException naming the first id not found, and wraps the
 * root only if every lookup succeeds. Both inflate overloads send the inflated view through bind,
 * so a layout lacking any of these children cannot be bound.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class DialogVipNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogVipNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_new, parent, false);
    // When attachToParent is true, parent must be non-null. The view is inflated unattached first
    // so that bind sees the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNewBinding bind(@NonNull View rootView) {
    // Checks that every required child view exists; reports the first missing id.
    int id;
    missingId: {
      id = 2131231164;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131231778;
      AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = 2131231779;
      AppCompatTextView discountThree = ViewBindings.findChildViewById(rootView, id);
      if (discountThree == null) {
        break missingId;
      }

      id = 2131231791;
      AppCompatTextView discountTwo = ViewBindings.findChildViewById(rootView, id);
      if (discountTwo == null) {
        break missingId;
      }

      id = 2131231811;
      AppCompatTextView firstCommodityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (firstCommodityDescribe == null) {
        break missingId;
      }

      id = 2131231817;
      AppCompatTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      // These two ids are tested for presence only. Each result is compared with null and never
      // assigned, so no cast to AppCompatTextView takes place.
      id = 2131231845;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231847;
      if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131232018;
      AppCompatImageView imageVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageVipTitle == null) {
        break missingId;
      }

      return new DialogVipNewBinding((ConstraintLayout) rootView);
    }
    // Order matters here. If the first six lookups pass and 2131231845 is absent, id holds
    // 2131231845 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
