/*
 * Wraps a one-argument function as a LiveData Observer that passes each change to it; equality and
 * hash come from the wrapped function, so two wrappers of one function count as one observer.
 */
package com.solraren.collage.ui.composition

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit, private val kind: Int) :
        Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Matches any other Observer that is also a FunctionAdapter when its delegate equals
            // this function.
            return if (other !is Observer<*> || other !is FunctionAdapter) false
            else function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = function.hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }
