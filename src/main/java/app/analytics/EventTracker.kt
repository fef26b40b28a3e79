package app.analytics

import com.solraren.component.LogUtils

/**
 * The app's own event report: where the user came from (tag), the page (parentTag), what
 * happened (key) and the kind of event (reportType: event_fun, event_vip, event_other, ...).
 * There is no analytics service behind it here, so each event goes to the log.
 */
object EventTracker {
    private const val TAG = "bayes_log_statistics"

    @JvmStatic
    fun onEvent(tag: String?, parentTag: String?, key: String?, reportType: String?) {
        LogUtils.logDebug(TAG, "[$reportType] $tag -> $parentTag : $key")
    }

    // The names the callers use for the same report.
    @JvmStatic fun report(tag: String?, parentTag: String?, key: String?, reportType: String?) = onEvent(tag, parentTag, key, reportType)
    @JvmStatic fun track(tag: String?, parentTag: String?, key: String?, reportType: String?) = onEvent(tag, parentTag, key, reportType)
    @JvmStatic fun trackEvent(tag: String?, parentTag: String?, key: String?, reportType: String?) = onEvent(tag, parentTag, key, reportType)
    @JvmStatic fun reportEvent(tag: String?, parentTag: String?, key: String?, reportType: String?) = onEvent(tag, parentTag, key, reportType)
    @JvmStatic fun logEvent(tag: String?, parentTag: String?, key: String?, reportType: String?) = onEvent(tag, parentTag, key, reportType)

    /** A bare message (an error seen while loading), logged as an error. */
    @JvmStatic fun track(msg: String?) = LogUtils.logError(TAG, msg)
    @JvmStatic fun logErrorInfo(msg: String?) = LogUtils.logError(TAG, msg)
}
