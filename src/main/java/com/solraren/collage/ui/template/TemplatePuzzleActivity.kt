/*
 * Hosts the template puzzle screen, where a tab layout is bound to a view pager of five
 * TemplatePuzzleFragment pages, one for each entry of tabTitles. onCreate inflates the binding,
 * rebuilds the fragment list and then passes the pager, titles and fragments to the tab layout.
 */
package com.solraren.collage.ui.template

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.solraren.collage.ui.toolbox.TemplatePuzzleFragment
import com.solraren.component.activity.base.BasicActivity
import databinding.TemplatePuzzleBinding2

/**
 * 拼图模板
 */
class TemplatePuzzleActivity : BasicActivity() {

    companion object

    val binding by lazy { TemplatePuzzleBinding2.inflate(LayoutInflater.from(this)) }
    var fragments: ArrayList<Fragment>? = null

    /**
     * 标题
     */
    val tabTitles: Array<String> = arrayOf("全部", "简约", "拼接", "PLOG", "节日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (fragments == null) {
            fragments = arrayListOf()
        }
        // Clearing first keeps the list at exactly five pages, with fragment n matching
        // tabTitles[n], even if fragments already held entries.
        fragments?.run {
            clear()
            add(TemplatePuzzleFragment.newInstance(0))
            add(TemplatePuzzleFragment.newInstance(1))
            add(TemplatePuzzleFragment.newInstance(2))
            add(TemplatePuzzleFragment.newInstance(3))
            add(TemplatePuzzleFragment.newInstance(4))
        }

        binding.tabLayout
            .setViewPager(binding.viewPager, tabTitles, this, fragments)
        binding.viewPager.adapter?.notifyDataSetChanged()
        // With five fragments the limit is 5, so every tab's page is kept loaded while the user
        // swipes.
        binding.viewPager.offscreenPageLimit = fragments?.size ?: 0
    }
}
