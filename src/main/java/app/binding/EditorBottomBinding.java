/*
 * Exposes the views of R.layout.activity_splice as final fields: a FunBottomView bar, a
 * RecyclerView list, a TextStickerLayer and a TitleBar. bind wraps an existing tree and the
 * inflate overloads build a new one. All three go through the data binding runtime with the
 * default component, which constructs the concrete subclass and fills each field once.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.tools.vhsplice.FunBottomView;
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class EditorBottomBinding extends androidx.databinding.ViewDataBinding {
  public final FunBottomView bottomBar;

  public final RecyclerView list;

  public final TextStickerLayer stickerLayer;

  public final TitleBar titleBar;

  public EditorBottomBinding(Object _bindingComponent, View _root, FunBottomView bottomBar,
      RecyclerView list, TextStickerLayer stickerLayer, TitleBar titleBar) {
    // No observable fields are tracked for this layout, hence the zero count.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.list = list;
    this.stickerLayer = stickerLayer;
    this.titleBar = titleBar;
  }

  public static EditorBottomBinding bind(View view) {
    return (EditorBottomBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splice);
  }

  public static EditorBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return (EditorBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EditorBottomBinding inflate(LayoutInflater inflater) {
    // Same layout inflated standalone, with no parent to size against and nothing attached.
    return (EditorBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
