package com.solraren.collage.ui.toolbox;

import com.solraren.component.activity.base.viewModel.BaseViewModel;

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
public final class TemplatePuzzleViewModel extends BaseViewModel {
}
