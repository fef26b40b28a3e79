/*
 * A final subclass of UnPeekLiveData that adds no members.
 */
package com.solraren.component.activity.callback;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class EventLiveData<T> extends UnPeekLiveData<T> {
}
