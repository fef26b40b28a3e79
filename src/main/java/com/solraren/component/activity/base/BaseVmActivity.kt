/*
 * Base activity whose onCreate sets the optional content view, builds the screen's ViewModel from
 * the subclass's first generic type argument, tints the status bar white, fetches an
 * application-scoped PageMessenger, and then calls initView and initData. onCreate and onDestroy
 * are final, so subclasses hook in only through createContentView, initView and initData.
 */
package com.solraren.component.activity.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.solraren.component.BasicApplication
import com.solraren.component.R
import com.solraren.component.vm.BasicViewModel
import com.solraren.component.activity.event.PageMessenger
import com.solraren.component.activity.immersive.StatusBarUtil
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<VM : BasicViewModel> : AppCompatActivity() {
    var viewModelProvider: ViewModelProvider? = null
    var pageMessenger: PageMessenger? = null
    lateinit var viewModel: VM

    open fun createContentView(): View? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createContentView()?.let {
            setContentView(it)
        }
        // Reads the direct superclass's first type argument, so that argument must be a concrete
        // ViewModel class; for example, MainActivity : BaseVmActivity<MainVm>() yields MainVm.
        val viewModelClass: Class<VM> =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(this).get(viewModelClass)
        StatusBarUtil.applyStatusBarColor(this, R.color.white)
        if (viewModelProvider == null) {
            // Scoped to the application object, so activities share one PageMessenger; the cast
            // throws if the application is not a BasicApplication.
            viewModelProvider = ViewModelProvider(applicationContext as BasicApplication)
        }
        pageMessenger = viewModelProvider!!.get(PageMessenger::class.java)
        // Runs after viewModel and pageMessenger are set, so both can be used here.
        initView()
        initData()
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (pageMessenger != null) {
            pageMessenger = null
        }
    }

    abstract fun initView()

    abstract fun initData()
}
