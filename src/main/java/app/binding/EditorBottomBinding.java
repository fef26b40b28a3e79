package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.tools.vhsplice.FunBottomView;
import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * The four view fields are final and set once in the constructor; bind and both inflate overloads
 * share id 2131427381.
 */
public abstract class EditorBottomBinding extends androidx.databinding.r_2 {
  public final FunBottomView bottomBar;

  public final RecyclerView list;

  public final TextStickerLayer stickerLayer;

  public final TitleBar titleBar;

  public EditorBottomBinding(Object _bindingComponent, View _root, FunBottomView bottomBar,
      RecyclerView list, TextStickerLayer stickerLayer, TitleBar titleBar) {
    super(_root, 0, _bindingComponent);
    this.bottomBar = bottomBar;
    this.list = list;
    this.stickerLayer = stickerLayer;
    this.titleBar = titleBar;
  }

  public static EditorBottomBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not an EditorBottomBinding.
    return (EditorBottomBinding) androidx.databinding.r_2.d(view, 2131427381, null);
  }

  public static EditorBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (EditorBottomBinding) androidx.databinding.r_2.k(inflater, 2131427381, root, attachToRoot, null);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static EditorBottomBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (EditorBottomBinding) androidx.databinding.r_2.k(inflater, 2131427381, null, false, null);
  }
}
