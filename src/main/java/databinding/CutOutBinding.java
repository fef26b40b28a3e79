/*
 * Holds typed references to the views of activity_cut_out that the cut-out screen works with. Both
 * inflate overloads end in bind, which calls the private constructor, and the constructor looks up
 * every field once through find. A missing id stops the whole bind with a NullPointerException
 * that names the resource, so a returned binding never has a null field. The layout's root must be
 * a ConstraintLayout, because bind casts to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solraren.collage.R;
import com.solraren.collage.ui.tools.cutout.drawview.DrawView;
import com.solraren.collage.ui.tools.free.editor.PhotoEditorView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * View binding of activity_cut_out (the cut-out screen, ui/cutout/CutOutActivity).
 */
public final class CutOutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleBar titleBar;
    public final LinearLayout modeTabView;
    public final TextView tvIntelligent;
    public final TextView tvManual;
    public final FrameLayout flDragArea;
    public final PhotoEditorView viewEdit;
    public final ImageView ivPreview;
    public final DrawView drawView;
    public final View maskView;
    public final TextView intelligentHint;
    public final TextView hintTv;
    public final ImageView ivRightOperate;
    public final ImageView return2Choose;
    public final View moveView;
    public final View zoomView;
    public final TextView uncutBtn;
    public final TextView cutBtn;
    public final FrameLayout flCanvasSize;
    public final RecyclerView cavasView;
    public final FrameLayout flCanvasColor;
    public final ImageView ivAcoColorPicker;
    public final RecyclerView rvAcoColors;
    public final RecyclerView bottomView;

    private CutOutBinding(ConstraintLayout root) {
        this.root = root;
        this.titleBar = find(root, R.id.titleBar);
        this.modeTabView = find(root, R.id.modeTabView);
        this.tvIntelligent = find(root, R.id.tvIntelligent);
        this.tvManual = find(root, R.id.tvManual);
        this.flDragArea = find(root, R.id.flDragArea);
        this.viewEdit = find(root, R.id.viewEdit);
        this.ivPreview = find(root, R.id.ivPreview);
        this.drawView = find(root, R.id.drawView);
        this.maskView = find(root, R.id.maskView);
        this.intelligentHint = find(root, R.id.intelligentHint);
        this.hintTv = find(root, R.id.hintTv);
        this.ivRightOperate = find(root, R.id.ivRightOperate);
        this.return2Choose = find(root, R.id.return2Choose);
        this.moveView = find(root, R.id.moveView);
        this.zoomView = find(root, R.id.zoomView);
        this.uncutBtn = find(root, R.id.uncutBtn);
        this.cutBtn = find(root, R.id.cutBtn);
        this.flCanvasSize = find(root, R.id.flCanvasSize);
        this.cavasView = find(root, R.id.cavasView);
        this.flCanvasColor = find(root, R.id.flCanvasColor);
        this.ivAcoColorPicker = find(root, R.id.ivAcoColorPicker);
        this.rvAcoColors = find(root, R.id.rvAcoColors);
        this.bottomView = find(root, R.id.bottomView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CutOutBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are not built for any container and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    public static CutOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards, so the returned root is the
        // layout's own root and never the parent. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_cut_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CutOutBinding bind(View rootView) {
        // Passing a view other than the layout root, such as one of its children, makes this cast
        // throw ClassCastException.
        return new CutOutBinding((ConstraintLayout) rootView);
    }

    /** Throws like generated bindings when a required view is missing. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/name of the id, so the crash message
            // shows which view is missing.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        // The type comes from the field being assigned. A field whose type differs from the view
        // in the layout therefore fails with ClassCastException at that assignment in the
        // constructor.
        return (T) view;
    }
}
