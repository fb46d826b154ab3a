/*
 * Shows a person's address list in a tab, built from a JSON array passed in the fragment
 * arguments, with an add button that opens either the document-update screen or the add/update
 * address screen. onCreate decodes the JSON once, and setupViews binds the list and the button
 * unless isCreate is set.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Activities.ProfileAddressAddUpdateActivity
import com.zenvano.mobilsube.Activities.ProfileAddressDocumentUpdateActivity
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.databinding.FragmentProfileAddressTabBinding
import com.zenvano.mobilsube.presentation.Adapters.ProfileAddressAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfileAddressTabFragment : Fragment() {

    private lateinit var binding: FragmentProfileAddressTabBinding

    private var dataText: String? = null
    private var data: MutableList<PersonAddress>? = null
    /**
     * Decides both the adapter's mode and which screen the add button opens.
     */
    private var needDoc: Boolean = false

    private var mContext: Context? = null
    /**
     * When this is true before the view is created, onViewCreated skips setupViews, leaving the
     * list without an adapter and the button without a listener.
     */
    var isCreate = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)
            needDoc = it.getBoolean(ARG_PARAM2)

            // The literal string "null" is what Gson writes for a null list, so in that case data
            // stays null instead of being parsed.
            if (dataText != "null")
                data = Gson().fromJson(
                    dataText,
                    object : TypeToken<List<PersonAddress>>() {}.type
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileAddressTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isCreate)
            return

        setupViews()
    }

    private fun setupViews() {

        binding.rvProfileAddress.layoutManager = LinearLayoutManager(mContext)
        // The same list is passed for both of the adapter's list parameters.
        binding.rvProfileAddress.adapter = ProfileAddressAdapter(data, data, needDoc)

        binding.vProfileAddAddress.setOnClickListener {
            if (needDoc) {
                val intent = Intent(mContext, ProfileAddressDocumentUpdateActivity::class.java)
                mContext!!.startActivity(intent)
            } else {
                val intent = Intent(mContext, ProfileAddressAddUpdateActivity::class.java)
                // The current list is sent as JSON under "dataList", and the host activity is
                // finished, unlike the document path, which keeps it open.
                intent.putExtra("dataList", Gson().toJson(data))
                mContext!!.startActivity(intent)
                activity?.finish()
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "dataKey"
        private const val ARG_PARAM2 = "dataKey2"
        /**
         * dataText should be a JSON array of PersonAddress or the string "null"; onCreate reads
         * both values back from these keys.
         */
        @JvmStatic
        fun newInstance(dataText: String, dataNeedDoc: Boolean) =
            ProfileAddressTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dataText)
                    putBoolean(ARG_PARAM2, dataNeedDoc)
                }
            }
    }
}
