package com.solraren.collage.ui.cutIn;

public interface CutInObserver {

}
