/*
 * Shows a list of fund entries that arrives as a JSON string in the fragment arguments. The
 * companion factory stores the string, onCreate parses it with Gson into a list, and onViewCreated
 * reorders that list and hands it to a RecyclerView adapter. Parsing must finish in onCreate
 * before setupViews runs, because setupViews only reads the parsed field.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.databinding.FragmentBefasFundTabBinding
import com.zenvano.mobilsube.presentation.Adapters.BEFASFundSelectAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BEFASFundTabFragment : Fragment() {
    private var dataText: String? = null
    private var mContext: Context? = null

    private var adapter: BEFASFundSelectAdapter? = null

    private var data: List<BesFundModel>? = null
    private lateinit var binding: FragmentBefasFundTabBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)
            // When the argument holds the literal text "null", parsing is skipped and data stays
            // null, so setupViews builds an empty list.
            if(dataText!="null")
            {
                val listType =
                    object : TypeToken<List<BesFundModel>>() {}.type
                val gson = Gson()
                data = gson.fromJson(dataText, listType)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBefasFundTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Reorders the parsed funds and binds them to the RecyclerView. When data is null, the adapter
     * still gets a list, but it is empty.
     */
    private fun setupViews() {
        // "BGL" is listed first and "AEA" is placed in the middle of the list
        val list = mutableListOf<BesFundModel>()
        var aeaFund: BesFundModel? = null
        // Each "BGL" entry is inserted at index 0, so when there are several, the last one seen
        // comes first. The other entries keep their relative order.
        data?.forEach {
            if (it.fundId == "BGL") {
                list.add(0, it)
            } else if (it.fundId == "AEA") {
                aeaFund = it
            } else {
                list.add(it)
            }
        }

        aeaFund?.let {
            // The index is taken after all the other entries are placed. With 5 entries the index
            // is 5/2 = 2, so the "AEA" entry becomes third of six. With 0 entries it goes at index
            // 0.
            val index = list.size / 2
            list.add(index, it)
        }
        // mContext is set in onAttach, which runs before the view is created.
        binding.rvBefasFundDetails.layoutManager = LinearLayoutManager(mContext)
        adapter = BEFASFundSelectAdapter(list)
        binding.rvBefasFundDetails.adapter = adapter

    }

    companion object {
        /**
         * The argument key is shared by newInstance and onCreate, so both must use the same value.
         */
        private const val ARG_PARAM1 = "dataKey"
        @JvmStatic
        fun newInstance(dataText: String) =
            BEFASFundTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dataText)
                }
            }
    }
}
