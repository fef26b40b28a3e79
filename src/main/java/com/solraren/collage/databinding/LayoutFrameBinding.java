/*
 * Provides the view binding for layout_frame: it inflates or accepts the view, confirms nine child
 * views under the ConstraintLayout root, and keeps five of them. The Group, the RecyclerView and
 * three seek bars become fields. Four text views are required to exist but are not stored. Both
 * inflate overloads end in bind, so every instance has passed the same checks.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solraren.collage.R;

public final class LayoutFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helper found in the layout; it applies visibility changes to the views
   * it references there.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three seek bars are stored in the order they are looked up: seekBar, then seekBar1, then
   * seekBar2.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekBar1;

  @NonNull
  public final AppCompatSeekBar seekBar2;

  /**
   * Stores the views exactly as given; bind passes them in the same order it finds them.
   */
  public LayoutFrameBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatSeekBar seekBar1, @NonNull AppCompatSeekBar seekBar2) {
    this.rootView = rootView;
    this.group = group;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_frame, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing ID is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The order of checks is Group, RecyclerView, the three seek bars, then four text views; only
    // the first missing view in that order is reported.
    missingId: {
      id = 2131231074;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131231576;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231602;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131231603;
      AppCompatSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = 2131231604;
      AppCompatSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      // This and the next three text views are only checked for presence; none of them is passed
      // to the constructor.
      id = 2131231777;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = 2131231788;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = 2131231810;
      TextView tvZz = ViewBindings.findChildViewById(rootView, id);
      if (tvZz == null) {
        break missingId;
      }

      id = 2131231822;
      TextView tvZzSp = ViewBindings.findChildViewById(rootView, id);
      if (tvZzSp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field is non-null.
      return new LayoutFrameBinding(root, group, recyclerView, seekBar,
          seekBar1, seekBar2);
    }
    // The ID left in id is the one that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
