package com.solraren.collage.ui.tools.template.model;

import com.solraren.component.activity.base.viewModel.BaseViewModel;

/**
 * Declares no state or behaviour beyond BaseViewModel.
 */
public final class TemplatePuzzleViewModel extends BaseViewModel {
}
