/*
 * A CurveFunction that declares no members of its own.
 */
package com.solraren.collage.ui.cutIn.touchImageView;

import easing.CurveFunction;

public final class Cubic implements CurveFunction {
}
