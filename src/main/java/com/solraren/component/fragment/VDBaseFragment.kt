package com.solraren.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solraren.component.vm.BasicViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment base with a ViewModel and a data-binding layout, the fragment counterpart of
 * BaseVmDbActivity. The subclass names both as type arguments: [VM] is created through this
 * fragment's ViewModelProvider, and [DB] is inflated through its generated static
 * `inflate(LayoutInflater, ViewGroup, boolean)`. After the view exists, [initView],
 * [createObserver] and [initData] run in that order.
 */
abstract class VDBaseFragment<VM : BasicViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM

    private var _binding: DB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: DB
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    private val typeArguments
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val bindingClass = typeArguments[1] as Class<DB>
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val db = inflate.invoke(null, inflater, container, false) as DB
        db.lifecycleOwner = viewLifecycleOwner
        _binding = db
        return db.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this).get(typeArguments[0] as Class<VM>)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun createObserver()

    abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
