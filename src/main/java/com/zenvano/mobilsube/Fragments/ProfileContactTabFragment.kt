/*
 * Shows a profile tab whose two buttons open a contact list screen and a social media screen. The
 * caller passes a JSON array of PersonContact through newInstance, which stores it in the
 * arguments; onCreate and onResume parse it with Gson into data. The contact button sends data
 * back out as JSON in the dataList extra, while the social button sends no extras. Setting
 * isCreate to true before the view is created leaves both buttons without listeners or labels.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.Activities.ProfileContactListActivity
import com.zenvano.mobilsube.Activities.ProfileSocialActivity
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.databinding.FragmentProfileContactTabBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfileContactTabFragment : Fragment() {
    private lateinit var binding: FragmentProfileContactTabBinding
    private var dataText: String? = null

    /**
     * When true, onViewCreated returns before setupViews, so this view's buttons stay inert.
     */
    var isCreate = false
    private var data: List<PersonContact>? = null

    /**
     * Used as the Intent context; if it is null the buttons start nothing, because startActivity
     * is reached only through a safe call.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)

            // The literal text null skips parsing, so data keeps its previous value.
            if (dataText != "null") {
                val gson = Gson()
                val listType = object : TypeToken<List<PersonContact>>() {}.type
                data = gson.fromJson(dataText, listType)
            }
        }
    }

    /**
     * Re-parses the same argument string on every resume, replacing data with a freshly built
     * list.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)

            if (dataText != "null") {
                val gson = Gson()
                val listType = object : TypeToken<List<PersonContact>>() {}.type
                data = gson.fromJson(dataText, listType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentProfileContactTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(isCreate){
            return
        }
        setupViews()
    }

    private fun setupViews() {
        binding.btnProfileContactInfo.let {
            it.contentDescription="iletişim bilgileri ekranına git, Düğme "
            it.setOnClickListener {
                val intent = Intent(mContext, ProfileContactListActivity::class.java)
                // The parsed list is serialized again here, rather than the raw argument string
                // being forwarded.
                intent.putExtra("dataList", Gson().toJson(data))
                mContext?.startActivity(intent)
            }
        }

        binding.btnProfileContactSocial.let {
            it.contentDescription="Sosyal Medya bilgileri ekranına git, Düğme"
            it.setOnClickListener {
                val intent = Intent(mContext, ProfileSocialActivity::class.java)
                mContext?.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance and both parsing methods.
         */
        private const val ARG_PARAM1 = "dataKey"
        @JvmStatic
        fun newInstance(dataText: String) =
            ProfileContactTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dataText)
                }
            }
    }
}
