/*
 * Shows a list of switched-fund records in a RecyclerView, using data handed over as a JSON
 * string. newInstance stores the string in the arguments, onCreate parses it into data once, and
 * onViewCreated passes data to ContractHistoryDetailBottomAdapter unless isCreate is true.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.data.dto.commonModels.BesSwitchedFundModel
import com.zenvano.mobilsube.databinding.FragmentContractHistoryDetailBinding
import com.zenvano.mobilsube.presentation.Adapters.ContractHistoryDetailBottomAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A simple [Fragment] subclass.
 * Use the [ContractHistoryDetailFundTableFragment.newInstance] factory method to
 * create an instance of this fragment.
 */


class ContractHistoryDetailFundTableFragment : Fragment() {
    private lateinit var binding: FragmentContractHistoryDetailBinding
    /**
     * When true, onViewCreated skips setupViews, so the list gets neither a layout manager nor an
     * adapter.
     */
    var isCreate = false

    private var dataText: String? = null
    /**
     * Parsed records; this stays null when there are no arguments or the argument is the literal
     * text "null", and the adapter then receives null.
     */
    private var data: MutableList<BesSwitchedFundModel>? = null
    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    companion object {
        private const val ARG_PARAM1 = "dataKey"
        @JvmStatic
        fun newInstance(dataText: String): ContractHistoryDetailFundTableFragment {
            return ContractHistoryDetailFundTableFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dataText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { it ->
            dataText = it.getString(ARG_PARAM1)
            // The literal text "null" is not parsed, so data stays null. Any other text is read as
            // a JSON array of BesSwitchedFundModel, and malformed JSON makes Gson throw from
            // onCreate.
            if (dataText != "null") {
                data = Gson().fromJson(
                    dataText,
                    object : TypeToken<List<BesSwitchedFundModel>>() {}.type
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("Chart", "PieChart onCreateView")
        binding = FragmentContractHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCreate)
            return
        setupViews()
    }

    private fun setupViews() {
        // mContext is set in onAttach, which runs before onViewCreated, so it is non-null here.
        binding.rvContractHistoryDetailBottom.layoutManager = LinearLayoutManager(mContext)
        binding.rvContractHistoryDetailBottom.adapter = ContractHistoryDetailBottomAdapter(data)
    }
}
