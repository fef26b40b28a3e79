package com.solraren.collage.ui.cutIn;

/**
 * Declares no methods.
 */
public interface CutInListener {

}
