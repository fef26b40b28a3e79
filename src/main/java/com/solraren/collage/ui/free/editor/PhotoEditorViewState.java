/*
 * Holds an editor's views: an id-to-view map, an ordered list of ids, a view stack, and the
 * current editor view.
 */
package com.solraren.collage.ui.free.editor;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public final class PhotoEditorViewState {

  public final HashMap<Integer, View> viewMap = new HashMap<>();

  public final ArrayList<Integer> viewList = new ArrayList<>();

  public final Stack<View> historyStack = new Stack<>();

  public View editorView;
}
