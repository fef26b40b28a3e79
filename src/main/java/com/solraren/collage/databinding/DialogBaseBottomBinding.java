/*
 * Wraps the dialog_base_bottom layout, whose root LinearLayout is the only bound view, using plain
 * view binding. inflate builds the tree and hands it to bind, which checks and casts the root.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solraren.collage.R;

public final class DialogBaseBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public DialogBaseBottomBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because a cast of null would succeed and leave the binding with no
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBaseBottomBinding((LinearLayout) rootView);
  }
}
