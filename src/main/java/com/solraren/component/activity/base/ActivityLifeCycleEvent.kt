package com.solraren.component.activity.base

/** Lifecycle states a presenter is told about. */
enum class ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
