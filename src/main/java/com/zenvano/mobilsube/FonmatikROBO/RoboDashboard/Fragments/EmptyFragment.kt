/*
 * Shows an empty-state screen driven by three arguments that newInstance stores under param1 to
 * param3. onCreate copies them into fields, and onViewCreated then picks one of two layouts: an
 * invitation whose button opens RoboActivity, or the reason text with the button and header image
 * hidden.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.FragmentEmptyBinding

/**Hesabın uygunluğuna göre boş durum metnini gösteren ekran*/
class EmptyFragment : Fragment() {
    private lateinit var binding: FragmentEmptyBinding;

    /**
     * Null only when there is no arguments bundle, since getBoolean returns false for a missing
     * key.
     */
    private var isEligible: Boolean?=null
    /**
     * Null if param2 is absent, which makes onViewCreated leave the layout untouched.
     */
    private var reasonOrBehNo: String?=null
    /**
     * Set in the same block as isEligible, so it is non-null whenever isEligible is.
     */
    private var faizTercihi:Boolean?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match newInstance; a mismatch silently yields false or null.
        arguments?.let {
            isEligible = it.getBoolean("param1")
            reasonOrBehNo = it.getString("param2")
            faizTercihi = it.getBoolean("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentEmptyBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either value is null, the layout keeps its default text and visibility.
        if (isEligible != null && reasonOrBehNo != null){
            if (isEligible!!){
                binding.tvEmptyText.text = GlobalFun.getHtmlText(getString(R.string.also_let_this_account_enter_the_fonmatik_robo))
                binding.btnEmpty.setOnClickListener {
                    var intent = Intent(activity, RoboActivity::class.java)
                    // The step extra is a Float: 2.2f when faizTercihi is true, otherwise 1.2f.
                    if (faizTercihi!!) {
                        intent.putExtra("step", 2.2f)
                    }else{
                        intent.putExtra("step", 1.2f)}
                    startActivity(intent)
                }
            }else {
                // Inserts a space into FonmatikROBO, ignoring case, before rendering the reason as
                // HTML.
                binding.tvEmptyText.text = GlobalFun.getHtmlText(
                    reasonOrBehNo!!.replace(
                        "FonmatikROBO",
                        "Fonmatik ROBO",
                        true
                    )
                )
                binding.btnEmpty.visibility = android.view.View.GONE
                binding.ivEmptyHeader.visibility = android.view.View.GONE
                binding.tvEmptyHeader.visibility = android.view.View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param fonmatikRoboIsAvailable Parameter 1.
         * @param noFonmatikRoboText Parameter 2.
         * @param isInterestAvailable Parameter 3.
         * @return A new instance of fragment EmptyFragment.
         */
        @JvmStatic
        fun newInstance(fonmatikRoboIsAvailable: Boolean, noFonmatikRoboText: String,isInterestAvailable:Boolean) =
            EmptyFragment().apply {
                // Without newInstance there is no arguments bundle, and only the default layout
                // shows.
                arguments = Bundle().apply {
                    putBoolean("param1", fonmatikRoboIsAvailable)
                    putString("param2",noFonmatikRoboText)
                    putBoolean("param3",isInterestAvailable)

                }
            }
    }
}
