package com.solraren.component.activity.base

import android.os.Bundle

/**
 * The set-up steps BaseComActivity runs in order: read the arguments, build the views, attach
 * their listeners.
 */
interface BaseInitClass {
    fun onReceiveArguments(args: Bundle?)

    fun onInitializeView()

    fun onInitializeViewListener()
}
