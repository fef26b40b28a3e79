package com.solraren.collage.ui.composition.opus;

import com.solraren.component.activity.base.BaseView;

/**
 * Adds no methods to BaseView.
 */
public interface OpusView extends BaseView {

}
