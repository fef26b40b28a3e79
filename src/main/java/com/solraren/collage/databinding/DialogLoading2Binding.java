/*
 * Wraps the dialog_loading2 layout in a view binding that holds only its LinearLayout root. Both
 * inflate overloads end in bind, which rejects a null root and casts it.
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

public final class DialogLoading2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoading2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately by addView, which means bind always receives the
    // layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoading2Binding((LinearLayout) rootView);
  }
}
