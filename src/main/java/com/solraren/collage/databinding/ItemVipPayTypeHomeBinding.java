/*
 * Wraps the home-screen payment type row and keeps only its LinearLayout root. bind walks the
 * required children in order: it finds the icon, casts the root, then finds the title. The first
 * missing child ends the walk with an exception naming it. inflate builds the row detached,
 * attaches it on request, then binds.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class ItemVipPayTypeHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemVipPayTypeHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayTypeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayTypeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_vip_pay_type_home, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayTypeHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iconView;
      // The icon is looked up first, so a row missing its icon is reported by name before any cast
      // is tried.
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast comes after the icon check, so a root of another type throws ClassCastException
      // only once the icon is found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleText;
      // The title is required but not stored, so callers must find it again from the root.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemVipPayTypeHomeBinding(root);
    }
    // id still holds the view that failed the lookup, for example the title id when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
