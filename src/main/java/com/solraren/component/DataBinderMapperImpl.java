/*
 * Maps a layout id and the tag on its inflated root to a binding object, for the one layout this
 * module registers. The layoutIds table turns a resource id into a small local code that
 * getDataBinder switches on. getLayoutId answers the reverse question, from a tag to a layout id,
 * through LayoutTagRegistry.
 */
package com.solraren.component;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.databinding.TitleBarLayoutBindingImpl;

import v2.LayoutTagRegistry;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local code must be nonzero, because SparseIntArray.get returns 0 for a missing key, and
   * both getDataBinder overloads read 0 as not handled.
   */
  private static final int LAYOUT_TITLEBARLAYOUT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: title_bar_layout maps to 1 and enters the switch, while any other id gives 0 and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TITLEBARLAYOUT: {
          // An exact tag match is required, and a mismatch throws instead of returning null.
          if ("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0.
    Integer tmpVal = (Integer) LayoutTagRegistry.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // This module binds no variables.
    return null;
  }
}
