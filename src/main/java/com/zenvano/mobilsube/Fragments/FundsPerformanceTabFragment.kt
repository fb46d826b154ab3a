package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.FundsPerformanceActivity
import com.zenvano.mobilsube.Interfaces.FundPerformanceToolSelectListener
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.zenvano.mobilsube.databinding.FragmentFundsPerformanceTabBinding
import com.zenvano.mobilsube.presentation.Adapters.FundsPerformanceSelectionAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A simple [Fragment] subclass.
 * Use the [FundsPerformanceTabFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FundsPerformanceTabFragment : Fragment() {
    private var dataText: String? = null
        private set
    private var data: MutableList<FundPerformanceTool>? = null
    lateinit var adapter: FundsPerformanceSelectionAdapter
    private var selectedFunds = listOf<FundPerformanceTool>()
    /**
     * Keyed by fund name, so a later fund with a duplicate name replaces the earlier one. HashMap
     * gives no ordering guarantee.
     */
    private val adapterList = HashMap<String,FundPerformanceTool>()
    private var mContext: Context? = null
    private var mListener: FundPerformanceToolSelectListener? = null


    private lateinit var binding: FragmentFundsPerformanceTabBinding

    /**
     * Takes effect only if set before onViewCreated builds the adapter; a later call does not
     * reach the adapter.
     */
    fun setListener(listener: FundPerformanceToolSelectListener) {
        this.mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)
        }
        // The literal text "null" means no list was passed, and parsing it would yield null.
        if (dataText != "null") {
            val listType = object : TypeToken<List<FundPerformanceTool>>() {}.type
            data = Gson().fromJson<List<FundPerformanceTool>>(dataText, listType).toMutableList()
            // Needs the host activity, so this relies on onCreate running after onAttach.
            selectFundsComparison()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFundsPerformanceTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun selectFundsComparison(){
        data?.forEach {
            // Every fund must have a non-null name, or this throws.
            adapterList[it.name!!] = it
        }
        // The host must be a FundsPerformanceActivity, or this cast throws.
        selectedFunds = (activity as FundsPerformanceActivity).selectedFundList
        // With no prior selection, each fund keeps the isSelected value parsed from JSON.
        if (selectedFunds.isEmpty()) return
        selectedFunds.forEach { newSelected->
            data?.filter { it.name == newSelected.name }?.forEach { it.isSelected = newSelected.isSelected }
        }
    }

    private fun setupViews() {
        binding.rvFundPerformance.layoutManager = LinearLayoutManager(mContext)
        // Passes a snapshot of the fund list; later list changes do not reach the adapter.
        adapter = FundsPerformanceSelectionAdapter(data.orEmpty().toMutableList(),mListener)
        binding.rvFundPerformance.adapter = adapter
    }

    companion object {

        private const val ARG_PARAM1 = "param1"


        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment FundsPerformanceTabFragment.
         */
        @JvmStatic
        fun newInstance(param1: String)  =
            FundsPerformanceTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
