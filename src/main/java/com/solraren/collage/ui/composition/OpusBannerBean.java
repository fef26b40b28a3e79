/*
 * A PhotoMultBeans that always passes 2 to its parent constructor.
 */
package com.solraren.collage.ui.composition;

public class OpusBannerBean extends PhotoMultBeans {
    public OpusBannerBean() {
        super(2);
    }
}
