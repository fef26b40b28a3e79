/*
 * Shows a fixed tutorial list. onCreate fills a list of six TeachModel entries, each a title and
 * content string resource plus two drawable ids. It wraps the list in TeachAdapter and hands that
 * to a vertical RecyclerView from the inflated list binding.
 */
package com.solraren.collage.ui.teach

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.solraren.collage.R
import com.solraren.component.activity.base.BasicActivity
import app.binding.RecyclerListBinding

class TeachActivity : BasicActivity() {
    private var items: ArrayList<TeachModel>? = null
    private var adapter: TeachAdapter? = null

    val binding:RecyclerListBinding by lazy {
        RecyclerListBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Reuses the existing list if there is one, and clear() keeps a repeated onCreate from
        // doubling the six entries.
        items = items ?: arrayListOf()
        items?.run {
            clear()
            add(TeachModel(R.string.teach_patch_play_title, R.string.teach_patch_play_content, R.drawable.bg_patch_start, R.drawable.bg_patch_end))
            add(TeachModel(R.string.teach_patch_change_title, R.string.teach_patch_change_content, R.drawable.bg_patch_sq, R.drawable.bg_patch_ys))
            // The position and text entries pass 0 as their second drawable id.
            add(TeachModel(R.string.teach_patch_position_title, R.string.teach_patch_position_content, R.drawable.bg_patch_position, 0))
            add(TeachModel(R.string.teach_patch_square_title, R.string.teach_patch_square_content, R.drawable.bg_patch_square, R.drawable.bg_patch_square2))
            add(TeachModel(R.string.teach_patch_scrawl_title, R.string.teach_patch_scrawl_content, R.drawable.bg_patch_scrawl, R.drawable.bg_patch_scrawl2))
            add(TeachModel(R.string.teach_patch_text_title, R.string.teach_patch_text_content, R.drawable.bg_patch_text, 0))
        }
        adapter = if (items == null) null else TeachAdapter(items!!)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@TeachActivity)
            // The qualifier is needed because inside run an unqualified adapter would mean the
            // RecyclerView's own property.
            adapter = this@TeachActivity.adapter
        }
    }

    companion object
}
