/*
 * Serves a ViewPager2 from fragments registered through addFragment. Titles are kept in a parallel
 * list, so each page index maps to both its fragment and its title.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FundViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentListTitles = ArrayList<String>()

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Appends to both lists together so that one index keeps pointing at a fragment and its title.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentListTitles.add(title)
    }

    fun getPageTitle(position: Int): CharSequence {
        return mFragmentListTitles[position]
    }
}
