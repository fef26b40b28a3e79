package com.solraren.collage.ui.toolbox;

import com.solraren.component.vm.BasicViewModel;

/**
 * Declares no members; all behaviour comes from BasicViewModel.
 */
public final class TemplatePuzzleViewModel extends BasicViewModel {
}
