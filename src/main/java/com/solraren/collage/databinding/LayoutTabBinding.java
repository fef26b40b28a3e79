/*
 * Provides the view binding for layout_tab, a RelativeLayout root that needs two image views and a
 * text view. bind checks them in order and throws a NullPointerException naming the first one
 * missing. The root cast falls between the checks. Only the root is stored in the binding.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutTabBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens afterward.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // Order of checks: the step image, the progress image, and then the step text view.
    missingId: {
      id = 2131231278;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = 2131231279;
      AppCompatImageView imgStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgStepProgress == null) {
        break missingId;
      }

      // The cast runs only after both image views are found but before the text view is checked. A
      // wrong root type that has both images throws ClassCastException even if the text view is
      // missing.
      RelativeLayout root = (RelativeLayout) rootView;

      // Only reached after the cast succeeded; a miss here reports this ID.
      id = 2131231955;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // None of the three checked children is stored.
      return new LayoutTabBinding(root);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
