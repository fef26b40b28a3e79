/*
 * Declares no methods; implementers take on no obligations from it.
 */
package com.solraren.collage.ui.tools.vhsplice.addText;

public interface TextStyleCallback {
}
