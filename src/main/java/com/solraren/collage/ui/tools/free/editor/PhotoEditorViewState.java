/*
 * Holds a raw-typed view map, view list, undo stack and root view; with no methods here, callers
 * keep these consistent.
 */
package com.solraren.collage.ui.tools.free.editor;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public final class PhotoEditorViewState {
    public final HashMap viewMap = new HashMap();
    public final ArrayList viewList = new ArrayList();
    public View rootView;
    public final Stack undoStack = new Stack();
}
