/*
 * Backs a ViewPager2 with fragments appended through addFragment, keeping a parallel title list so
 * that getPageTitle(i) names page i.
 */
package com.zenvano.mobilsube.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A [FragmentStateAdapter] holding pages as fragments together with their titles.
 */
class FundViewPagerAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentListTitles = ArrayList<String>()

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    /**
     * Both lists grow together so their indices stay aligned, and nothing notifies the adapter
     * here.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentListTitles.add(title)
    }

    fun getPageTitle(position: Int): CharSequence = mFragmentListTitles[position]
}
