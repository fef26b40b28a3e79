/*
 * Sets up a tabbed pager of five template list fragments. Fragment i is created with index i and
 * sits under tabTitles[i], so the two lists must stay in the same order and length. All pages are
 * kept in memory.
 */
package com.solraren.collage.ui.tools.template

import android.os.Bundle
import app.binding.TabPagerBinding2
import com.solraren.component.activity.base.BasicActivity

/**
 * Description: com.solraren.collage.ui.tools.template.TemplatePuzzleActivity
 *
 */
class TemplatePuzzleActivity : BasicActivity() {

    private val binding by lazy { TabPagerBinding2.inflate(layoutInflater) }
    private val tabTitles = arrayOf("全部", "简约", "拼接", "PLOG", "节日")
    private var fragments: ArrayList<TemplatePuzzleFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The list is cleared and refilled on every onCreate, so a re-created activity gets fresh
        // fragments.
        if (fragments == null) {
            fragments = ArrayList()
        }

        fragments?.apply {
            clear()
            add(TemplatePuzzleFragment.newInstance(0))
            add(TemplatePuzzleFragment.newInstance(1))
            add(TemplatePuzzleFragment.newInstance(2))
            add(TemplatePuzzleFragment.newInstance(3))
            add(TemplatePuzzleFragment.newInstance(4))
        }

        binding.tabLayout.setViewPager(
            binding.viewPager,
            tabTitles,
            this,
            fragments
        )

        binding.viewPager.adapter?.notifyDataSetChanged()
        // A limit equal to the page count (5) keeps every tab alive, so switching tabs doesn't
        // rebuild its list.
        binding.viewPager.offscreenPageLimit = fragments?.size ?: 0
    }

    companion object

}
