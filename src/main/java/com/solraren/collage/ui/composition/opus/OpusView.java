package com.solraren.collage.ui.composition.opus;

import com.solraren.component.activity.base.BaseView;

/**
 * The works screen as its presenter sees it.
 */
public interface OpusView extends BaseView {

    /** Shows the selected count in the title and dims the actions when nothing is selected. */
    void refreshTitle();

    /** Takes a new selection mode ("-1" all, "-2" none, or a path; null keeps it) and updates the select-all button. */
    void setRightButtonText(String string);
}
