/*
 * Handles a tap on one rectangle of a LayoutTemplateView; only onUpdate acts. It clears whichever
 * rectangle is marked chosen and passes the index to every rectangle. It then marks the tapped one
 * and opens the splice option popup with a LayoutPopCallback built from the same rectangle, index
 * and layout view.
 */
package com.solraren.collage.ui.tools.layout.view;

import com.solraren.collage.loginandpay.vip.dialog.SpliceOperateDialogUtils;
import com.solraren.collage.ui.tools.template.TemplateCallback;

import java.util.Iterator;

public final class ChoosePopTask implements TemplateCallback {
    public final LayoutTemplateView layoutView;
    public final int index;
    public final AsymmetricRectangleView2 rectangleView;

    public ChoosePopTask(AsymmetricRectangleView2 asymmetricRectangleView2 , int id, LayoutTemplateView layoutTemplateView) {
        this.layoutView = layoutTemplateView;
        this.index = id;
        this.rectangleView = asymmetricRectangleView2;
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onApply() {
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onSizeChanged(int recWidth, int recHeight) {
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onUpdate() {
        LayoutTemplateView layoutView = this.layoutView;
        AsymmetricRectangleView2 rectangleView = this.rectangleView;
        // A null rectangle makes the update a no-op: nothing is cleared and no popup opens.
        if (rectangleView != null) {
            // Null entries in getRectangleViews are skipped by both checks inside the loop.
            Iterator iterator = layoutView.getRectangleViews().iterator();
            while (iterator.hasNext()) {
                AsymmetricRectangleView2 view = (AsymmetricRectangleView2) iterator.next();
                // Clear the previous selection
                if (view != null && view.getIsChoose()) {
                    view.setChosen(false);
                    view.setChooseIndex(-1);
                    view.invalidate();
                }
                if (view != null) {
                    view.setChildIndexChoose(index);
                }
            }
            // Runs after the loop, because the loop also visits rectangleView itself and would
            // clear its choice if it were set first.
            rectangleView.setChoose(index);
            LayoutPopCallback onOperate = new LayoutPopCallback(rectangleView, index, layoutView);
            SpliceOperateDialogUtils.INSTANCE.showSpliceOptionPopup(layoutView.getContext(), rectangleView, onOperate);
        }
    }
}
