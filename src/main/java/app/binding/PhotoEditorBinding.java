/*
 * Abstract data-binding holder for R.layout.activity_free_splice that exposes nine views as final
 * fields: two ConstraintLayouts, an ImageView, a PhotoEditorView, three RecyclerViews, a TitleBar
 * and a plain View. The static bind and inflate methods delegate to ViewDataBinding with
 * DataBindingUtil's default component and cast the result. The constructor matches views by
 * position, so the argument order decides which field each view lands in.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.tools.free.editor.PhotoEditorView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class PhotoEditorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final View bottomView;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final PhotoEditorView photoEditorView;

  /**
   * Filled from the third RecyclerView argument.
   */
  public final RecyclerView stickerRecyclerView;

  /**
   * Filled from the first RecyclerView argument.
   */
  public final RecyclerView toolsRecyclerView;

  /**
   * Filled from the second RecyclerView argument.
   */
  public final RecyclerView colorRecyclerView;

  public final TitleBar titleBar;

  public PhotoEditorBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ImageView paramImageView, PhotoEditorView paramPhotoEditorView, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, RecyclerView paramRecyclerView3, TitleBar paramTitleBar, View paramView1) {
    // A field count of 0 means no observable fields are watched.
    super(paramObject, paramView, 0);
    // The two ConstraintLayouts are told apart only by position: the first becomes rootLayout and
    // the second contentLayout.
    this.rootLayout = paramConstraintLayout1;
    this.contentLayout = paramConstraintLayout2;
    this.imageView = paramImageView;
    this.photoEditorView = paramPhotoEditorView;
    // The three RecyclerViews likewise map by position to tools, color and sticker, so reordering
    // the arguments would silently swap the lists.
    this.toolsRecyclerView = paramRecyclerView1;
    this.colorRecyclerView = paramRecyclerView2;
    this.stickerRecyclerView = paramRecyclerView3;
    this.titleBar = paramTitleBar;
    // The last argument, a plain View, is stored as bottomView.
    this.bottomView = paramView1;
  }

  public static PhotoEditorBinding bind(View paramView) {
    // The cast holds only if activity_free_splice maps to a PhotoEditorBinding subclass.
    return (PhotoEditorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.activity_free_splice);
  }

  public static PhotoEditorBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return (PhotoEditorBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_free_splice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PhotoEditorBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // A true flag attaches the root to the given parent.
    return (PhotoEditorBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_free_splice, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
