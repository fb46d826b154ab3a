/*
 * Lists the free-choice funds passed in as a JSON string, in a fixed order, and can append a
 * button row at the end. The adapter reports a tap on that button through fundsInterface, which
 * opens an explanatory sheet. Confirming that sheet calls the host's getFundEquivalent. The host
 * must be a FreeFundsSelectActivity, because setupViews and showContent both cast the activity to
 * it.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.FreeFundsSelectActivity
import com.zenvano.mobilsube.Interfaces.FreeFundsInterface
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.FundsTypeEnum
import com.zenvano.mobilsube.databinding.FragmentFreeFundsTabBinding
import com.zenvano.mobilsube.domain.model.FundsType
import com.zenvano.mobilsube.presentation.Adapters.FreeFundsSelectionAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A simple [Fragment] subclass.
 * Use the [FreeFundsTabFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class FreeFundsTabFragment : Fragment() {
    private lateinit var binding: FragmentFreeFundsTabBinding

    private var dataText: String? = null
    private var data: MutableList<BesFundModel>? = null

    private var mContext: Context? = null

    /**
     * Passed to the adapter; a tap on the BUTTON row calls clickDidntFindItButton, which opens
     * showContent.
     */
    private val fundsInterface = object: FreeFundsInterface {
        override fun clickDidntFindItButton() {
            showContent()
        }
    }

    private var adapter: FreeFundsSelectionAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dataText = it.getString(ARG_PARAM1)
            // The literal text "null" leaves data null, and the list then holds at most the button
            // row.
            if (dataText != "null") {
                data = Gson().fromJson(
                    dataText,
                    object : TypeToken<List<BesFundModel>>() {}.type
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFreeFundsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        
        // Builds the rows in a set order. Each "BGL" fund is inserted at index 0, so a later BGL
        // ends up ahead of an earlier one. Only the last "AEA" fund is kept. All other funds keep
        // their input order.
        val fundsList = arrayListOf<FundsType>()
        var AEA : BesFundModel? = null
        data?.forEach {
            if (it.fundId == "BGL") {
                fundsList.add(0, FundsType(FundsTypeEnum.WITH_RATIO,it))
            } else if (it.fundId == "AEA") {
                AEA = it
            }else{
                fundsList.add(FundsType(FundsTypeEnum.WITH_RATIO,it))
            }
        }
        if (AEA != null ) {
            // AEA goes into the middle by integer division. For example, [BGL, X, Y] has size 3,
            // so AEA is inserted at index 1, giving [BGL, AEA, X, Y]. With an empty list it goes
            // to index 0.
            fundsList.add(fundsList.size / 2, FundsType(FundsTypeEnum.WITH_RATIO,AEA!!))
        }
        // The button row is added only while the host's isntFindAnyFunds is false, and it is
        // always last.
        if(!((activity) as FreeFundsSelectActivity).isntFindAnyFunds){
            fundsList.add(FundsType(FundsTypeEnum.BUTTON,getString(R.string.didnt_you_find_it_any_fon)))
        }
        binding.rvFreeFunds.layoutManager = LinearLayoutManager(mContext)
        adapter = FreeFundsSelectionAdapter(fundsList, fundsInterface)
        binding.rvFreeFunds.adapter = adapter
    }

    companion object {
        private const val ARG_PARAM1 = "dataKey"
        @JvmStatic
        fun newInstance(dataText: String) =
            FreeFundsTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, dataText)
                }
            }
    }

    private fun showContent()
    {
        // A new sheet is built on every tap. The two message paragraphs are joined with <br>
        // markup. The first lambda calls getFundEquivalent and then closes the sheet, while the
        // second only closes it. The last two strings are the button labels.
        val statefulBottomSheet = StatefulBottomSheet(context ?: requireContext())
        statefulBottomSheet.showOptionWithSameButtonTextFont(
            "Katılım Esaslı Sigortacılık ve Bireysel Emeklilik Faaliyetlerine İlişkin Genelge kapsamında, katılım emeklilik planına dahil olan katılımcılarımız sadece katılım emeklilik fonlarını tercih edebilmektedir.<br><br>" +
                    "Diğer emeklilik yatırım fonlarımızı tercih etmek için katılım emeklilik planları dışındaki planlara geçiş sağlamanız gerekmektedir. Bu işlem yıllık plan değişikliği hakkınızdan düşülmeden gerçekleştirilecek olup,geçiş yapacağınız planın kesinti, ek fayda ve diğer koşulları mevcut planınızla aynı olacaktır.<br>",
            {
                (activity as FreeFundsSelectActivity).getFundEquivalent()
                controlledDismiss(statefulBottomSheet.dialog!!)
            },
            {
                controlledDismiss(statefulBottomSheet.dialog!!)
            }, "Plan Geçişi Yapmak İstiyorum", "Vazgeç"
        )
    }
}
