/*
 * Supplies the content view from a data binding tied to this activity's lifecycle, so bound
 * observable data follows it.
 */
package com.solraren.component.activity.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.solraren.component.vm.BasicViewModel

/**
 * Activity基类
 * <VM : BasicViewModel>  ViewModel class
 * <DB : ViewDataBinding>  DataBinding class
 */
abstract class BaseVmDbActivity<VM : BasicViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    final override fun createContentView(): View {
        val vb = ViewBindUtil.createBinding(this, inflateBindingWithGeneric(layoutInflater))
        if (vb is ViewDataBinding) {
            vb.setLifecycleOwner(this)
        }
        // The cast is outside the check, so a binding that is not a ViewDataBinding throws here.
        return (vb as ViewDataBinding).root
    }
}
