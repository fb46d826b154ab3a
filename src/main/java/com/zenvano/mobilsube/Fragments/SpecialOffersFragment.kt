/*
 * Shows special offers as a bottom sheet built from a GetPersonelOfferResponse passed as JSON in
 * the arguments. The current offer and any previous offers go into one tagged list that
 * SpecialOffersAdapter renders, and its card callbacks return here through listener. Both the card
 * choices and the not-interested button report to HomeActivity and then dismiss the sheet. getArgs
 * has to run before setAdapter, because setAdapter reads model.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Interfaces.SpecialOffersListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferResponse
import com.zenvano.mobilsube.data.dto.models.Main.OfferedProduct
import com.zenvano.mobilsube.databinding.FragmentSpecialOfferBinding
import com.zenvano.mobilsube.presentation.Adapters.SpecialOffersAdapter
import com.zenvano.mobilsube.presentation.Adapters.SpecialOffersTypeEnum
import com.google.gson.Gson

class SpecialOffersFragment : BaseBottomSheetDialog<FragmentSpecialOfferBinding>() {

    /**
     * Each callback casts activity to HomeActivity, so this sheet only works when hosted by
     * HomeActivity.
     */
    private val listener = object : SpecialOffersListener {
        override fun interested(model: OfferedProduct) {
            (activity as HomeActivity).specialOffersInterested(model)
            dismiss()
        }

        override fun not_interested() {
            (activity as HomeActivity).specialOffersNotInterested()
            dismiss()
        }
    }
    /**
     * Set only in getArgs; reading it earlier throws because it is lateinit.
     */
    private lateinit var model: GetPersonelOfferResponse

        override fun getViewBinding() = FragmentSpecialOfferBinding.inflate(layoutInflater)
    override fun getSheetStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClosable(false)
        getArgs()
        setFullScreen()
        setAdapter()
        listener()
    }

    private fun getArgs() {
        // Reads the JSON string stored under the "json" key.
        val json = arguments?.getString("json")
        model = Gson().fromJson(json, GetPersonelOfferResponse::class.java)
    }

    private fun setAdapter() {
        // Each pair tags a row for the adapter, TITLE with a heading string or CARDS with an
        // offer. One current offer and two old ones give five rows: title, current card, previous
        // title, two old cards.
        val list = ArrayList<Pair<SpecialOffersTypeEnum, Any>>()

        list.add(Pair(SpecialOffersTypeEnum.TITLE, getString(R.string.offers)))
        // The current offer is always added as a single CARDS row under the first title.
        list.add(Pair(SpecialOffersTypeEnum.CARDS, model.offeredProduct))
        // The previous-offers heading is added only when there is at least one old offer, so an
        // empty section never shows.
        if (!model.oldOfferedProducts.isNullOrEmpty()) {
            list.add(Pair(SpecialOffersTypeEnum.TITLE, getString(R.string.offers_previous)))
            model.oldOfferedProducts.forEach { item ->
                list.add(Pair(SpecialOffersTypeEnum.CARDS, item))
            }
        }
        val adapter = SpecialOffersAdapter(list, listener)
        binding?.specialOfferRecyclerview?.adapter = adapter
        // Vertical and not reversed, so rows appear in the order they were added to list.
        binding?.specialOfferRecyclerview?.layoutManager = LinearLayoutManager(context ?: requireContext(), LinearLayoutManager.VERTICAL, false)
        setFullScreen()
    }

    /**
     * Returns the same instance passed to the adapter.
     */
    fun getListener(): SpecialOffersListener = listener

    private fun listener() {
        // Does the same as not_interested in listener: tells HomeActivity, then dismisses.
        binding?.specialOfferNotInterestedBtn?.setOnClickListener {
            (activity as HomeActivity).specialOffersNotInterested()
            dismiss()
        }
    }

}
