/*
 * Reacts to template events for one grid card. onApply casts the holder's binding to
 * CardPreviewBinding and hands its cardView to the adapter's animateCard. onUpdate hands the model
 * and holder to showPopViews, and size changes are ignored. The adapter, holder and model are set
 * at construction and never replaced.
 */
package com.solraren.collage.ui.tools.grid;

import app.binding.CardPreviewBinding;

import com.solraren.collage.base.MyViewHolder;
import com.solraren.collage.model.SplicePhotoModel;
import com.solraren.collage.ui.tools.template.TemplateCallback;

public final class GridItemAction implements TemplateCallback {
    /**
     * Picks a switch branch in onApply and onUpdate, but both branches of each switch make the
     * same call, so 0 and every other value give the same result.
     */
    public final int type;
    public final GridAdapter adapter;
    public final MyViewHolder holder;
    public final SplicePhotoModel model;

    public GridItemAction(GridAdapter gridAdapter, SplicePhotoModel splicePhotoModel, MyViewHolder myViewHolder, int id) {
        this.type = id;
        this.adapter = gridAdapter;
        this.model = splicePhotoModel;
        this.holder = myViewHolder;
    }

    private void onCardSizeChanged(int width, int height) {
    }

    private void onItemSizeChanged(int width, int height) {
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onApply() {
        switch (this.type) {
            case 0:
                // The cast requires the holder's binding to be a CardPreviewBinding; any other
                // binding type throws ClassCastException.
                this.adapter.animateCard(((CardPreviewBinding) this.holder.getBinding()).cardView);
                return;
            default:
                this.adapter.animateCard(((CardPreviewBinding) this.holder.getBinding()).cardView);
                return;
        }
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onSizeChanged(int recWidth, int recHeight) {
        // Size changes need no handling here.
    }

    @Override // com.solraren.collage.ui.tools.template.TemplateCallback
    public void onUpdate() {
        switch (this.type) {
            case 0:
                this.adapter.showPopViews(this.model, this.holder);
                return;
            default:
                this.adapter.showPopViews(this.model, this.holder);
                return;
        }
    }
}
