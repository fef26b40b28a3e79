/*
 * Shows saved compositions in a pull-to-refresh list and keeps the works tab in step with the
 * shared selection. `refreshList` reuses the one `photos` list: it hands it to
 * `CompositionFiles.loadCompositions` and then to the adapter, empties `CptConfig.selectedPhotos`,
 * and switches between the empty image and the filled state. It runs on view creation, on
 * pull-to-refresh, and whenever `PageMessenger.sendDelayMsgResult` emits "composition". A tap on a
 * work while nothing is selected launches `ImageTintUtil` with the work's path and position.
 */
package com.solraren.collage.ui.composition

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.collage.base.BaseFragment
import com.solraren.collage.myutil.CollageUtils
import com.solraren.component.BasicApplication
import com.solraren.component.activity.event.PageMessenger
import com.scwang.smart.refresh.header.ClassicsHeader
import app.binding.FragmentToolBinding
import imaging.ImageTintUtil

class CompositionFragment : BaseFragment(R.layout.fragment_composition) {

    /**
     * Bound lazily from `rootView`, so it must not be read before the view exists, or `rootView!!`
     * throws.
     */
    private val binding: FragmentToolBinding by lazy {
        FragmentToolBinding.bind(
            rootView!!
        )
    }

    var photos: ArrayList<PhotoMultBeans>? = null
    private var adapter: OpusAdapter? = null
    private var messenger: PageMessenger? = null

    override fun onDestroyView() {
        super.onDestroyView()
        CollageUtils.dismissOnGranted(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider uses the application as its owner, so `get` returns the same
        // application-scoped `PageMessenger` for every caller using that owner; a
        // non-`BasicApplication` context fails the cast.
        if (this.viewModelProvider == null) {
            this.viewModelProvider =
                ViewModelProvider(activity?.applicationContext as BasicApplication)
        }
        messenger = this.viewModelProvider!!.get(PageMessenger::class.java)

        binding.includedLayout.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.includedLayout.refreshLayout.setOnRefreshListener { refreshList() }

        binding.includedLayout.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is kept across view recreation and built only once; `onRefresh` is null
        // here, so selection changes report nothing back to this fragment.
        if (adapter == null) {
            adapter = OpusAdapter(activity, { path, position ->
                this.activity?.let {
                    ImageTintUtil.launch(
                        it,
                        "choose_photo_path" to path,
                        "choose_photo_position" to position
                    )
                }
            }, null)
        }
        binding.includedLayout.recyclerView.adapter = adapter
        refreshList()

        // Tied to `viewLifecycleOwner`, so the observer is dropped with the view; any message
        // other than "composition" is ignored.
        messenger?.sendDelayMsgResult?.observe(viewLifecycleOwner, Observer {
            if ("composition" == it) {
                refreshList()
            }
        })

        binding.textView.setOnClickListener(ClickDispatcher(this, 1))
    }

    fun refreshList() {
        if (photos == null) {
            photos = ArrayList()
        }
        CompositionFiles.loadCompositions(photos)
        adapter?.setList(photos)
        // Each flag is reset before the list is cleared, because after `clear` the items can no
        // longer be reached to reset them and would keep showing as selected.
        CptConfig.selectedPhotos.forEach {
            it.isSelected = false
        }
        CptConfig.selectedPhotos.clear()
        // `photos` is non-null by now, so this is a plain empty check: no works shows the empty
        // image and `colorText2`, otherwise the image hides and the text turns `textGray`.
        if (photos?.size == 0) {
            binding.includedLayout.imageView.visibility = View.VISIBLE
            context?.let {
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorText2
                    )
                )
            }
        } else {
            binding.includedLayout.imageView.visibility = View.GONE
            context?.let {
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.textGray
                    )
                )
            }
        }
    }
}
