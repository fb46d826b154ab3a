/*
 * Shows a fund performance comparison table built from two JSON strings passed as fragment
 * arguments. newInstance stores the strings, onCreate parses them with Gson into a comparison
 * detail model and a performance response, and onViewCreated hands both to a vertical list
 * adapter. When the response carries a public offering info message, that message is split into
 * items and shown in a child fragment. The parsed fields must be set in onCreate and the binding
 * in onCreateView before onViewCreated reads them, which the fragment lifecycle order provides.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceResponse
import com.zenvano.mobilsube.databinding.FragmentFundPerfComTableBinding
import com.zenvano.mobilsube.domain.model.FundsPerformanceComparisonDetailModel
import com.zenvano.mobilsube.presentation.Adapters.FundsPerformanceTableAdapter
import com.google.gson.Gson

/**
 * A simple [Fragment] subclass.
 * Use the [FundPerfComTableFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FundPerfComTableFragment : Fragment() {
    /**
     * Filled from the first argument in onCreate and stays null when the fragment has no
     * arguments; the adapter receives it as is.
     */
    private var bundle: FundsPerformanceComparisonDetailModel? = null
    private var mGetFundPerformanceResponse: GetFundPerformanceResponse? = null
    /**
     * Stored in onAttach and used as the context for the list's layout manager.
     */
    private var mContext: Context? = null
    /**
     * Assigned in onCreateView; setupTableList reads it, so it must not run earlier.
     */
    private lateinit var binding: FragmentFundPerfComTableBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both parsed fields stay null, and the table adapter is built from two
        // nulls.
        arguments?.let {
            bundle = Gson().fromJson(
                it.getString(ARG_PARAM1),
                FundsPerformanceComparisonDetailModel::class.java
            )
            mGetFundPerformanceResponse = Gson().fromJson(
                it.getString(ARG_PARAM2),
                GetFundPerformanceResponse::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFundPerfComTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTableList()
        // The safe call makes a null response and an empty message take the same branch, so no
        // child fragment is added in either case.
        if(!mGetFundPerformanceResponse?.fundPublicOfferingForInfoMessage.isNullOrEmpty()){
            // The split needs a comma followed by a space: "A, B" gives two items, while "A,B"
            // stays one.
            val messageList: List<String> =
                mGetFundPerformanceResponse?.fundPublicOfferingForInfoMessage?.split(", ") ?: emptyList()
            val mIpoMessageFragment = IpoMessageFragment.newInstance(messageList)
            // replace swaps out whatever the container already holds, so recreating the view
            // leaves one message fragment in it rather than stacking another.
            childFragmentManager.beginTransaction().replace(R.id.child_fragment_container,mIpoMessageFragment).commit()
        }
    }

    private fun setupTableList() {
        binding.rvFundPerformanceTable.layoutManager = LinearLayoutManager(mContext)
        binding.rvFundPerformanceTable.adapter =
            FundsPerformanceTableAdapter(bundle, mGetFundPerformanceResponse)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FundPerfComTableFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FundPerfComTableFragment().apply {
                // Both strings go under the file-level keys that onCreate reads back; onCreate
                // parses the first as the detail model and the second as the response.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
