/*
 * Binds the dialog_progress_alert layout to a view binding that holds its LinearLayout root. bind
 * requires a single TextView child, looked up by id, and throws a NullPointerException carrying
 * that resource's name if the child is absent. Both inflate overloads return whatever bind
 * produces.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class DialogProgressAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogProgressAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent serves only for layout params. Attaching happens below, so the value passed
    // to bind is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_progress_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressAlertBinding bind(@NonNull View rootView) {
    // Checks that the required child view exists.
    int id;
    missingId: {
      id = 2131231898;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      return new DialogProgressAlertBinding((LinearLayout) rootView);
    }
    // With only one check, id here is always 2131231898. getResourceName throws
    // Resources.NotFoundException if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
