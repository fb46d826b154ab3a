/*
 * Shows the third persuasion step of a leave request as a half pie chart with a legend, and lets
 * the user continue or stop. It reads from the view model shared with the host activity.
 * onViewCreated draws an empty chart, wires both buttons, attaches an observer and then requests
 * the persuasion content. When that content arrives, the observer takes the amounts from
 * currentBesModel and rebuilds the chart and legend. The continue button either starts a case or
 * moves on to page 4, depending on the product type.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage3Binding
import com.zenvano.mobilsube.domain.model.ChartLegendModel
import com.zenvano.mobilsube.presentation.Adapters.ChartLegendAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class LeavePersuasionPage3Fragment : Fragment() {

    private lateinit var binding: FragmentLeavePersuasionPage3Binding
    private lateinit var mActivity: FragmentActivity

    /**
     * Built lazily on the first close click; if the fragment has no context at that moment, the
     * activity's application context is used.
     */
    private val bottomSheet by lazy {
        StatefulBottomSheet(context ?: requireActivity().applicationContext)
    }
    /**
     * Scoped to the host activity, so currentBesModel, the page and the case state are the same
     * instance that other fragments in that activity see.
     */
    internal val viewModel: LeaveRequestViewModels by activityViewModels()
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // mActivity is assigned only when the attached context is an Activity, and onViewCreated
        // passes it to getPersuasionContent.
        if (context is Activity)
            mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeavePersuasionPage3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty data set gives the chart its default half-pie setup before any amounts are
        // known.
        ChartUtils.setDefaultHalfPieChart(
            null,
            binding.pieChartPensionDetail,
            PieDataSet(mutableListOf(), "")
        )

        besControl()
        listener()

        // The observer is attached before the content request below, so the response is rendered
        // when it arrives.
        getLivedata()

        viewModel.getPersuasionContent(mActivity)
    }

    /**
     * A null currentBesModel makes the comparison false, so it falls into the else branch (page 4
     * navigation). Both branches label the close button stop_process; only the continue action
     * differs.
     */
    private fun besControl() {
        if (viewModel.currentBesModel.value?.insrType
            ==
            ProductTypeEnum.Okes.value
        ) {
            binding.page3ContinueBtn.text = getString(R.string.create_demand)
            binding.page3CloseBtn.text = getString(R.string.stop_process)

            binding.page3ContinueBtn
                .setOnSafeClickListener {
                    // createStartCase runs in a coroutine tied to the fragment's lifecycle, so it
                    // is cancelled if the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewModel.createStartCase(requireContext())
                    }
                }
        } else {
            binding.page3ContinueBtn.text = getString(R.string.continue_process)
            binding.page3CloseBtn.text = getString(R.string.stop_process)

            binding.page3ContinueBtn
                .setOnClickListener {
                    // The page is set before the case state, matching the order in which the view
                    // model receives them.
                    viewModel.setPage(LeaveRequestPages.Bes.PERSUASION_PAGE_4)
                    viewModel.setCurrentState(LeaveRequestCaseStates.Bes.IknaMetni4)
                }
        }
    }

    private fun listener() {
        binding.page3CloseBtn.setOnClickListener {
            val simpleText = getString(R.string.persuasion_cancel_text)
            // Pressing the sheet's button and dismissing the sheet both go to HomeActivity, so
            // every way out of the sheet leaves this flow.
            bottomSheet.showSuccessWithSimpleText(simpleText,
                btnClickListener = {
                    goHome()
                },
                dismissListener = {
                    goHome()
                }
            )
        }
    }

    private fun goHome() {
        val homeIntent = Intent(context, HomeActivity::class.java)
        // The extra asks HomeActivity to refresh; this fragment sets the key but never reads it.
        homeIntent.putExtra("refresh", true)
        startActivity(homeIntent)
    }

    private fun getLivedata() {
        viewModel.persuasionTextModel.observe(viewLifecycleOwner) {
            // The split parts themselves are unused; they only gate drawing, so the chart is built
            // only when the message is non-null and contains at least one "-".
            val persuasionParts = it.persuasionTextMessage?.split("-")
            if (persuasionParts != null && persuasionParts.size > 1) {
                // Each missing amount counts as 0.0, which can make the total zero.
                val kesini = viewModel.currentBesModel.value?.kesintiTutari ?: 0.0
                val dk = viewModel.currentBesModel.value?.vestedSSSavings ?: 0.0
                val birikim = viewModel.currentBesModel.value?.savings ?: 0.0

                setupChart(kesini, dk, birikim)
            }
        }
    }

    private fun setupChart(kesini: Double, dk: Double, birikim: Double) {
        val list = ArrayList<PieEntry>()
        val colorsList = ArrayList<Int>()
        val legendList = arrayListOf<ChartLegendModel>()

        // birikim is part of the total but gets no slice of its own, so the two slices cover only
        // part of the half circle. For example, 200, 300 and 500 give slices of 20 and 30 out of
        // 1000.
        val totalBirikim = birikim + kesini + dk

        val kesiniDilimi = (kesini * 100) / totalBirikim
        val dkekleDilimi = (dk * 100) / totalBirikim

        val devletKatkisi = ChartLegendModel(
            color = ContextCompat.getColor(requireContext(), R.color.risk4),
            text = "Toplam Devlet Katkısı Birikiminiz: " + "${
                birikim.toMoneyFormatterWithoutCurrenyforET()
            } TL",
            textColor = ContextCompat.getColor(requireContext(), R.color.risk4),
        )
        // The savings row comes first in the legend even though it has no matching slice. The rows
        // appear in the order they are added: savings, deduction, earned contribution.
        legendList.add(devletKatkisi)

        // Slices are whole percentages; a zero total yields NaN, shown as an empty slice
        list.add(PieEntry(if (!kesiniDilimi.isNaN()) kesiniDilimi.roundToInt().toFloat() else 0f, 0f))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.red_btn_bg_pressed_color))
        legendList.add(
            ChartLegendModel(
                color = ContextCompat.getColor(
                    requireContext(),
                    R.color.red_btn_bg_pressed_color
                ),
                text = "Devlet Katkısı Hesabınızdan Yapılacak Kesinti Tutarı: " + "${
                    kesini.toMoneyFormatterWithoutCurrenyforET()
                } TL",
                textColor = ContextCompat.getColor(requireContext(), R.color.red_btn_bg_pressed_color)
            )
        )

        // Rounding is done per slice. For 1, 2 and 0 the slices are 33 and 67. The second argument
        // is list.size, which is 1 here, attached as entry data.
        list.add(PieEntry(if (!dkekleDilimi.isNaN()) dkekleDilimi.roundToInt().toFloat() else 0f, list.size))
        colorsList.add(ContextCompat.getColor(requireContext(), R.color.apple_green))
        legendList.add(
            ChartLegendModel(
                color = ContextCompat.getColor(requireContext(), R.color.apple_green),
                text = "Hak Edilecek Devlet Katkısı Tutarı: " + "${
                    dk.toMoneyFormatterWithoutCurrenyforET()
                } TL",
                textColor = ContextCompat.getColor(requireContext(), R.color.apple_green)
            )
        )

        if (totalBirikim == 0.0) {
            binding.page3DkInfoTxt.visibility = View.VISIBLE
            // INVISIBLE keeps the chart's layout space while the info text explains that there is
            // no amount.
            binding.pieChartPensionDetail.visibility = View.INVISIBLE
        } else {
            val pieDataSet = PieDataSet(list, "") // input the Values into the PieDataSet
            pieDataSet.colors = colorsList
            ChartUtils.setDefaultHalfPieChart(
                null,
                binding.pieChartPensionDetail,
                pieDataSet
            )
        }

        // Runs in both branches, so it applies to whatever data the chart holds at this point.
        binding.pieChartPensionDetail.data.setValueTextColor(
            ContextCompat.getColor(requireContext(), R.color.apple_green)
        )

        binding.rvPensionHome.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter is created every time the observer fires, replacing the previous legend
        // rows.
        binding.rvPensionHome.adapter = ChartLegendAdapter(legendList)
    }
}
