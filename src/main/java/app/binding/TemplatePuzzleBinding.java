package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Exposes a title bar and the puzzle view. Both are final and are set only in the constructor.
 */
public abstract class TemplatePuzzleBinding extends r_2 {
  public final TemplatePuzzleView templatePuzzleView;

  public final TitleBar titleBar;

  /**
   * The object argument comes first here but goes last to the superclass, with 0 before it.
   */
  public TemplatePuzzleBinding(Object paramObject, View paramView, TitleBar paramTitleBar, TemplatePuzzleView paramTemplatePuzzleView) {
    super(paramView, 0, paramObject);
    this.titleBar = paramTitleBar;
    this.templatePuzzleView = paramTemplatePuzzleView;
  }

  /**
   * bind and both inflate overloads must use the same id.
   */
  public static TemplatePuzzleBinding bind(View paramView) {
    DataBinderMapperImpl mapper = c.a;
    return (TemplatePuzzleBinding)r_2.d(paramView, 2131427365, null);
  }

  public static TemplatePuzzleBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBinderMapperImpl mapper = c.a;
    return (TemplatePuzzleBinding)r_2.k(paramLayoutInflater, 2131427365, null, false, null);
  }

  public static TemplatePuzzleBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBinderMapperImpl mapper = c.a;
    return (TemplatePuzzleBinding)r_2.k(paramLayoutInflater, 2131427365, paramViewGroup, paramBoolean, null);
  }
}
