package com.solraren.collage.ui.tools.template.model;

import com.solraren.component.vm.BasicViewModel;

/**
 * Declares no state or behaviour beyond BasicViewModel.
 */
public final class TemplatePuzzleViewModel extends BasicViewModel {
}
