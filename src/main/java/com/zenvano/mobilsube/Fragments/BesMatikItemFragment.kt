/*
 * Shows a total along with its two parts, a pension value and a state value, as money text. The
 * factory puts the values into arguments, onCreate reads them back, and onViewCreated sums them
 * and writes all three figures to the bound views.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.databinding.FragmentBesMatikItemBinding

class BesMatikItemFragment : Fragment() {

    private var pensionValue: Double? = null
    private var stateValue: Double? = null
    private lateinit var binding: FragmentBesMatikItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getDouble returns 0.0 for a missing key. A null passed to newInstance is therefore
            // read back as 0.0, not null.
            pensionValue = it.getDouble(ARG_PARAM1)
            stateValue = it.getDouble(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBesMatikItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The total is the plain sum of the two parts. For example, pension 1200.5 and state 300.0
        // give 1500.5.
        val totalValue = (pensionValue ?: 0.0) + (stateValue ?: 0.0)

        binding.tvBesmatikTotal.setMoneyText(totalValue)
        binding.tvBesmatikPensionValue.setMoneyText(pensionValue ?: 0.0)
        binding.tvBesmatikStateValue.setMoneyText(stateValue ?: 0.0)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: Double?, param2: Double?) =
            BesMatikItemFragment().apply {
                arguments = Bundle().apply {
                    // Null values are left out of the bundle entirely. onCreate then reads them
                    // back as 0.0.
                    param1?.let { putDouble(ARG_PARAM1, it) }
                    param2?.let { putDouble(ARG_PARAM2, it) }
                }
            }
    }
}
