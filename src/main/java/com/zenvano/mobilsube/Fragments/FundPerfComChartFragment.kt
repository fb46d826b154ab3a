/*
 * Shows the fund performance comparison line chart by asking the host
 * FundPerformanceComparisonActivity to draw into this fragment's chart, legend list and date text.
 * The response arrives from newInstance as a JSON string argument and is parsed in onCreate. Each
 * time the fragment resumes, the chart is drawn again. If the response has a non-empty
 * public-offering info message, that message is split into parts and shown in a child
 * IpoMessageFragment. onAttach casts the context, so the fragment can only attach to that
 * activity.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.FundPerformanceComparisonActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceResponse
import com.zenvano.mobilsube.databinding.FragmentFundPerfComChartBinding
import com.google.gson.Gson

class FundPerfComChartFragment : Fragment() {
    private var mGetFundPerformanceResponse: GetFundPerformanceResponse? = null

    /**
     * Assigned in onAttach by a cast that throws ClassCastException under any other host.
     */
    private var mContext: FundPerformanceComparisonActivity? = null

    private lateinit var binding: FragmentFundPerfComChartBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as FundPerformanceComparisonActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mGetFundPerformanceResponse =
                Gson().fromJson(it.getString(ARG_PARAM1), GetFundPerformanceResponse::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentFundPerfComChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Because this runs in onResume rather than once in onViewCreated, the chart is rebuilt
        // every time the fragment comes back to the foreground.
        mContext!!.setLineChart(
            binding.lcFundsPerformance,
            binding.rvLegendFundsPerformance,
            binding.tvFundPerformanceDate,
            LinearLayoutManager(mContext!!)
        )

        if (mGetFundPerformanceResponse?.fundPublicOfferingForInfoMessage != null &&
            mGetFundPerformanceResponse?.fundPublicOfferingForInfoMessage!!.isNotEmpty()
        ) {
            // For example, "A, B" becomes ["A", "B"], while "A,B" stays a single item because the
            // separator needs the space.
            val messageList = mGetFundPerformanceResponse?.fundPublicOfferingForInfoMessage
                ?.split(", ") ?: listOf()

            val fragment = IpoMessageFragment.newInstance(messageList)

            // replace rather than add, so repeated resumes leave only one message fragment in the
            // container.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.child_fragment_container,
                    fragment
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment FundPerfComChartFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            FundPerfComChartFragment().apply {
                // The JSON is stored under ARG_PARAM1, which onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
