package com.solraren.component.activity.base

/**
 * What a presenter may ask of its page.
 */
interface BaseView {
    fun showLoading(msg: String?)

    fun stopLoading()

    fun showErrorMsg(code: String?, message: String?)

    /** The page name used as the source of events sent from this page. */
    fun getSourcePage(): String

    fun setRightButtonText(string: String?)

    fun refreshTitle()
}
