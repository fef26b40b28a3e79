/*
 * Extension functions that tell pooling-container listeners their views are being released. The
 * listeners are kept in a PoolingContainerListenerHolder stored on each view under a view tag.
 * notifyPoolingContainerListeners covers the view and all its descendants through allViews. The
 * ViewGroup variant covers only direct children. Both attach an empty holder when a view has none,
 * so later lookups always find one.
 */
package androidx.customview.poolingcontainer

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews

@JvmField
val poolingContainerListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag

@JvmField
val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

fun View.notifyPoolingContainerListeners() {
    for (child in allViews) {
        val tag = poolingContainerListenerHolderTag
        var holder = child.getTag(tag) as PoolingContainerListenerHolder?
        if (holder == null) {
            // The new holder has no listeners, so this pass notifies nothing for that view, but
            // the tag is set from now on.
            holder = PoolingContainerListenerHolder()
            child.setTag(tag, holder)
        }
        val listeners = holder.listeners
        // Each registered listener is told of the release, the last registered first.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}

fun ViewGroup.notifyPoolingContainerListenersOfChildren() {
    var index = 0
    // childCount is read again on every pass, so the loop follows the current child count.
    while (index < childCount) {
        // A null child at a valid index is treated as an out-of-range access.
        val child = getChildAt(index++) ?: throw IndexOutOfBoundsException()
        val tag = poolingContainerListenerHolderTag
        var holder = child.getTag(tag) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            child.setTag(tag, holder)
        }
        val listeners = holder.listeners
        // Each registered listener is told of the release, the last registered first.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
}
