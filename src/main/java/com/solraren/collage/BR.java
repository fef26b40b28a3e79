package com.solraren.collage;

/**
 * Ids of the data-binding variables that the layouts of this module declare, as used by
 * ViewDataBinding.setVariable and DataBinderMapperImpl.convertBrIdToString.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int proxyClick = 2;

  public static final int viewModel = 3;
}
