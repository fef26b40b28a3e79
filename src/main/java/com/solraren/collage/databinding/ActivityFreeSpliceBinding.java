/*
 * Bundles the ten views of the free-splice editing screen: two side panels, a preview frame with
 * its image, the photo editor view, three lists, a title bar and a divider. The constructor stores
 * each reference once and the fields are final, so code holding the binding can rely on them
 * staying the same for its lifetime. An instance is obtained by inflating activity_free_splice,
 * with or without a parent, or by binding an existing view of that layout.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.ui.free.editor.PhotoEditorView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class ActivityFreeSpliceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View divider;

  public ActivityFreeSpliceBinding(Object _bindingComponent, View _root,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, FrameLayout previewContainer,
      ImageView previewImage, PhotoEditorView photoEditor, RecyclerView topList,
      RecyclerView middleList, RecyclerView bottomList, TitleBar titleBar, View divider) {
    // Passing 0 means the binding watches no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.previewContainer = previewContainer;
    this.previewImage = previewImage;
    this.photoEditor = photoEditor;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  @NonNull
  public static ActivityFreeSpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false and a non-null root, root's
    // layout parameters are only borrowed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_splice, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static ActivityFreeSpliceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFreeSpliceBinding>inflateInternal(inflater, R.layout.activity_free_splice, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  /**
   * Reuses a view that already holds this layout rather than inflating again; the cast narrows the
   * library's general binding type.
   */
  public static ActivityFreeSpliceBinding bind(@NonNull View view) {
    return (ActivityFreeSpliceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_free_splice);
  }
}
