/*
 * Shows the paid salary entries from a JSON model passed in the intent, filtered by a date range.
 * onCreate parses the model and calls setupViews, which builds the list and filters it by the
 * starting range. The date range bottom sheet and the two date pickers call back into
 * onOptionClick and onDateSelect, which only change startEndDate and the labels. The list is
 * filtered again only when the list button is pressed, and checkEmptyList then switches between
 * the list and the no-data text.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityPaymentSalaryInformationBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.IncomeInformationPageModel
import com.zenvano.mobilsube.presentation.Adapters.EGPPaymentHistoryAdapter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registers itself as the listener for both the range bottom sheet and the date picker fragments
 * it creates.
 */
class PaymentSalaryInformationActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener, BottomDatePickerFragment.BottomDatePickerListener {
    private lateinit var binding: ActivityPaymentSalaryInformationBinding
    /**
     * Filled only when the intent carries a non-empty "passData" string.
     */
    var bundle: IncomeInformationPageModel? = null
    private var mEGPPaymentHistoryAdapter: EGPPaymentHistoryAdapter? = null
    /**
     * The current filter range, held as date strings: the pickers and the list button read it,
     * while onDateSelect, onOptionClick and onCreate write it.
     */
    var startEndDate: BottomSheetUtil.StartAndDateObject? = null

    /**
     * Shows the picked date on its label and stores its short string form in the matching bound;
     * the list stays as it is until the list button is pressed.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        when (type) {
            BottomDatePickerType.StartDate -> {
                binding.tvChStartDateText.text = value.toShortStringTextDate()
                startEndDate!!.startDate = value.toShortStringDate()
            }

            BottomDatePickerType.EndDate -> {
                binding.tvChEndDateText.text = value.toShortStringTextDate()
                startEndDate!!.endDate = value.toShortStringDate()
            }
        }
    }

    /**
     * A null value marks the custom choice: the start and end date controls appear and the range
     * resets to getDateRangeValue(0). Any other value is taken as a preset range object, and those
     * controls are hidden.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.DateRange -> {
                if (value.value == null) {
                    binding.vChDateGroup.visibility = View.VISIBLE
                    binding.tvChStartDateText.text =
                        BottomSheetUtil.getDateRangeValue(0).startDate.toShortStringTextDate()
                    binding.tvChEndDateText.text =
                        BottomSheetUtil.getDateRangeValue(0).endDate.toShortStringTextDate()
                    startEndDate = BottomSheetUtil.getDateRangeValue(0)
                } else {
                    startEndDate = (value.value as BottomSheetUtil.StartAndDateObject)
                    binding.vChDateGroup.visibility = View.GONE
                }

                // Both branches show the chosen option's title in the time field.
                binding.etEgpPaymentTime.setText(value.title)
            }

            else -> {
                //Do Nothing
            }
        }

    }

    /**
     * If there is no adapter or its list is null, the list stays visible and the no-data text is
     * hidden.
     */
    private fun checkEmptyList() {
        mEGPPaymentHistoryAdapter?.mDataList?.let {
            if (it.isEmpty()) {
                binding.tvEgpPaymentInfoNoData.visibility = View.VISIBLE
                binding.rvPaymentHistory.visibility = View.GONE
            } else {
                binding.tvEgpPaymentInfoNoData.visibility = View.GONE
                binding.rvPaymentHistory.visibility = View.VISIBLE
            }
        } ?: run {
            binding.tvEgpPaymentInfoNoData.visibility = View.GONE
            binding.rvPaymentHistory.visibility = View.VISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSalaryInformationBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The first filter range is getDateRangeValue(6), while the custom date labels show the
        // bounds of getDateRangeValue(0).
        startEndDate = BottomSheetUtil.getDateRangeValue(6)
        binding.tvChStartDateText.text = BottomSheetUtil.getDateRangeValue(0).startDate.toShortStringTextDate()
        binding.tvChEndDateText.text = BottomSheetUtil.getDateRangeValue(0).endDate.toShortStringTextDate()
        setupToolbar(
            "Ödeme ve Maas Hareketleri",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        val strData = intent?.getStringExtra("passData")
        // With no payload, onCreate returns before setupViews, so no click listeners are set and
        // no list is built.
        if (strData.isNullOrEmpty()) {
            return
        }
        bundle = Gson().fromJson(strData, IncomeInformationPageModel::class.java)
        setupViews()
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle?.pension!!)
        // The list is built and filtered before the click listeners are set, so the screen opens
        // already filtered by the starting range.
        setPaymentList()
        binding.llTimeFilter.setOnClickListener {
            val fragment = BottomSheetFragment(BottomSheetTypeEnum.DateRange, this, "Zaman Aralığı", null, false)
            fragment.show(supportFragmentManager, fragment.tag)
        }
        binding.vChStartDate.setOnClickListener {
            // The picker's upper bound is the server's current time from the token response
            val now = MyApplication.instance?.mTokenResponse?.now?.toDate()
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            calendar.time = now
            // The stored range strings are parsed with this pattern, so they must be in yyyy-MM-dd
            // form.
            val format = SimpleDateFormat("yyyy-MM-dd")
            // The start can be picked from the fixed earliest date up to the server time, and the
            // picker opens on the current start.
            val fragment = BottomDatePickerFragment(this, "Başlangıç Tarihi", BottomDatePickerType.StartDate,
                format.parse("2003-01-01")!!,
                calendar.time,
                format.parse(startEndDate!!.startDate)
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }

        binding.vChEndDate.setOnClickListener {
            val now = MyApplication.instance?.mTokenResponse?.now?.toDate()
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            calendar.time = now
            val format = SimpleDateFormat("yyyy-MM-dd")
            // The current start is the lower bound here, so the picker does not offer an end date
            // before the start.
            val fragment = BottomDatePickerFragment(this, "Bitiş Tarihi", BottomDatePickerType.EndDate,
                format.parse(startEndDate!!.startDate)!!,
                calendar.time,
                format.parse(startEndDate!!.endDate)
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
        binding.btnPaySalaryList.setOnClickListener {
            // The adapter is filtered first, then checkEmptyList reads its list to choose between
            // the list and the no-data text.
            mEGPPaymentHistoryAdapter?.filter(startEndDate!!)
            checkEmptyList()
        }
    }

    private fun setPaymentList() {
        // Nothing is set up when paidSalaryList is null: the adapter stays null and the list
        // filter button does nothing.
        bundle?.response?.paidSalaryList?.let {
            binding.rvPaymentHistory.layoutManager = LinearLayoutManager(this)
            mEGPPaymentHistoryAdapter = EGPPaymentHistoryAdapter(it)
            binding.rvPaymentHistory.adapter = mEGPPaymentHistoryAdapter
            mEGPPaymentHistoryAdapter?.filter(
                startEndDate!!
            )
            checkEmptyList()
        }
    }

    /**
     * Left empty, as all view setup happens in onCreate and setupViews.
     */
    override fun initView() {}
}
