/*
 * Provides the view binding for layout_requession_pic, a LinearLayout with two required text
 * views. Both inflate overloads go through bind, which casts the root, looks up the two text views
 * in order and throws on the first missing one. The resulting binding exposes the root twice, as
 * rootView and as content, plus both text views.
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

public final class LayoutRequessionPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Keeps whatever is passed; this constructor does not check that rootView and content are the
   * same object.
   */
  public LayoutRequessionPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.content = content;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequessionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequessionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is handled below.
    View root = inflater.inflate(R.layout.layout_requession_pic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequessionPicBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the content view.
    LinearLayout content = (LinearLayout) rootView;
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // textOne is looked up before textTwo, so if both are missing the message names textOne's ID.
    missingId: {
      id = 2131231786;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131231847;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The text views are stored in lookup order: the first ID becomes textOne and the second
      // becomes textTwo.
      return new LayoutRequessionPicBinding(content, content, textOne, textTwo);
    }
    // The ID of the view that failed is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
