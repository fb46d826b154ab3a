/*
 * Reacts to page selection on a ViewPager2 by reading the customer from the application's cached
 * main-page response; nothing runs when that response or customer is null.
 */
package com.zenvano.mobilsube.Activities

import androidx.viewpager2.widget.ViewPager2

import com.zenvano.mobilsube.MyApplication

class CampaignPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.let { customer ->
            if (position == 1 && customer.hasBes == true && customer.hasInsurance == true) {}
        }
    }
}
