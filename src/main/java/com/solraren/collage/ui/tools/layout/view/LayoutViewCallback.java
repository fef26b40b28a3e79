package com.solraren.collage.ui.tools.layout.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface LayoutViewCallback {

}
