/*
 * A bottom sheet wraps an Android DatePicker and reports the chosen date, tagged with a
 * BottomDatePickerType, to a BottomDatePickerListener. The listener comes from the constructor or,
 * failing that, from the attached context. When vacation dates are not selectable, onViewCreated
 * first fetches holiday dates while the sheet is hidden behind a loading dialog, fills
 * disabledDates, and only then calls setView; otherwise setView runs at once. setView applies the
 * bounds, the title, the optional day column and a start date moved back past weekends and
 * holidays, and shrinks the host content. The close button, onCancel and onDismiss then report the
 * picker's date and restore that scale.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.DatePicker.OnDateChangedListener

import androidx.appcompat.app.AppCompatActivity

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.models.Fund.GetHolidayDatesResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetDateBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When the system recreates the fragment through the no-argument constructor, type stays null and
 * so no date is ever reported.
 */
class BottomDatePickerFragment : BottomSheetDialogFragment {

    private lateinit var binding: BottomSheetDateBinding
    /**
     * Created once in setView and passed again to init when onDismiss resets the picker.
     */
    private var dateChangedListener: OnDateChangedListener? = null

    /**
     * When true, holidays are not fetched and handleDateSelection returns false without checking
     * anything.
     */
    private var isVacationDatesSelectable = true
    /**
     * Holiday days from the API, compared to picked dates by year and day of year only.
     */
    private var disabledDates: MutableList<Calendar> = mutableListOf()

    /**
     * Used for the loading dialog and the locale change, and cast to AppCompatActivity to scale
     * the host content.
     */
    private var mContext: Context? = null
    private var title: String? = null
    private var type: BottomDatePickerType? = null

    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var selectedDate: Date? = null

    /**
     * Null is treated as true in setView; false hides the day column so only month and year are
     * picked.
     */
    private var isThereDay: Boolean? = null

    constructor(

    ) : super()

    /**
     * minDate is required here; listener, when given, takes precedence because onAttach assigns
     * one only while the field is null.
     */
    constructor(
        mContext: Context,
        title: String?,
        type: BottomDatePickerType,
        minDate: Date,
        maxDate: Date? = null,
        selectedDate: Date? = null,
        isVacationDatesSelectable: Boolean = true,
        isThereDay: Boolean? = true,
        listener: BottomDatePickerListener? = null
    ) : this() {
        this.mContext = mContext
        this.title = title
        this.type = type
        this.minDate = minDate
        this.maxDate = maxDate
        this.selectedDate = selectedDate
        this.isThereDay = isThereDay
        mBottomSheetListener = listener
        this.isVacationDatesSelectable = isVacationDatesSelectable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the area behind the sheet with black at alpha 160 of 255.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK).apply {
            alpha = 160
        })
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        // Applies Turkish locale and layout direction to the configuration read from mContext;
        // with no mContext there is nothing to change and the method stops.
        val locale = Locale("tr")
        val configuration = mContext?.resources?.configuration
        configuration?.setLocale(locale)
        configuration?.setLayoutDirection(locale)
        if (configuration == null) return
        mContext?.createConfigurationContext(configuration)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Later methods touch binding, so any of them running before this point would fail on the
        // uninitialized lateinit.
        binding = BottomSheetDateBinding.inflate(inflater, container,false);
        return binding.root;
    }

    /**
     * Shows a loading dialog and hides the sheet, then fetches holidays; a response of any kind
     * leads to setView and reveals the sheet. The last lambda handed to RequestBuilder calls this
     * method again.
     */
    private fun getHolidayDatesRequest() {

        val loadingDialog = DialogUtils.createLoadingDialog(mContext ?: requireActivity())
        // Keep the sheet hidden until the holiday dates are loaded
        dialog!!.window?.decorView?.visibility = View.GONE

        ApiClient.getClient()?.create(ApiInterface::class.java)?.let { x ->
            x.getHolidayDates()
                .RequestBuilder(
                    mContext ?: requireActivity(),
                    object : Callback<GetHolidayDatesResponse> {
                        override fun onResponse(
                            call: Call<GetHolidayDatesResponse>,
                            response: Response<GetHolidayDatesResponse>,
                        ) {
                            if (response.isSuccessful) {
                                // Both the success flag and a non-empty list are needed; anything
                                // else leaves disabledDates as it was.
                                if (response.body()?.success == true && response.body()?.getHolidayDates?.isNullOrEmpty() == false) {
                                    response.body()?.getHolidayDates?.let { y ->
                                        parseHolidayDates(y).also {
                                            // Clearing first makes a repeated fetch replace the
                                            // list instead of appending to it.
                                            disabledDates.clear()
                                            disabledDates.addAll(it)
                                        }
                                    }
                                }
                            }
                            // Runs even for unsuccessful responses, so the picker still opens with
                            // whatever disabledDates holds.
                            setView()
                            loadingDialog.controlledDismiss()
                            dialog!!.window?.decorView?.visibility = View.VISIBLE
                        }

                        // Only the loading dialog is closed here, so the sheet's decor view stays
                        // GONE.
                        override fun onFailure(call: Call<GetHolidayDatesResponse>, t: Throwable) {
                            loadingDialog.controlledDismiss()
                        }

                    },
                    { getHolidayDatesRequest() })
        }
    }

    /**
     * Returns true only when holiday checking is on and the date is neither a weekend nor a
     * holiday. As a side effect it turns the close button into a disabled message or back into a
     * clickable confirm label. Month is zero-based as DatePicker supplies it.
     */
    private fun handleDateSelection(year: Int, month: Int, day: Int): Boolean {
        if (isVacationDatesSelectable) {
            return false
        }

        val selectedDate = Calendar.getInstance().apply {
            set(year, month, day)
        }

        // The time of day copied from getInstance does not affect the weekday.
        val isWeekend = selectedDate.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SATURDAY, Calendar.SUNDAY)
        val isDisabled = isDateDisabled(selectedDate, disabledDates)

        return if (isWeekend || isDisabled) {
            // When a date is both a weekend and a holiday, the weekend message wins.
            val message = if (isWeekend) getString(R.string.weekend_not_selectable) else getString(R.string.vacation_dates_not_selectable)
            binding.txBtsheetDatepickerClose.text = message
            // Blocks confirmation until a valid date is picked.
            binding.txBtsheetDatepickerClose.isClickable = false
            false
        } else {
            binding.txBtsheetDatepickerClose.apply {
                text = getString(R.string.okay)
                isClickable = true
            }
            true
        }
    }



    /**
     * Mutates calendar in place, stepping back one day at a time until it lands on a weekday not
     * in disabledDates. For example, a Sunday goes to Saturday and then Friday, and if Friday is a
     * holiday it ends on Thursday.
     */
    private fun findPreviousWeekday(calendar: Calendar, disabledDates: List<Calendar>) {
        var day = calendar.get(Calendar.DAY_OF_WEEK)
        while (day == Calendar.SATURDAY || day == Calendar.SUNDAY || isDateDisabled(calendar, disabledDates)) {
            calendar.add(Calendar.DATE, -1)
            day = calendar.get(Calendar.DAY_OF_WEEK)
        }
    }

    /**
     * Each entry is expected as year, month, day with a one-based month, so an entry with month 1
     * and day 15 becomes Calendar month 0, day 15. Entries of any other length are dropped.
     */
    private fun parseHolidayDates(holidayDates: List<List<Int>>): List<Calendar> {
        return holidayDates.mapNotNull { dateArray ->
            if (dateArray.size == 3) {
                Calendar.getInstance().apply {
                    set(dateArray[0], dateArray[1] - 1, dateArray[2])
                }
            } else {
                null
            }
        }
    }

    /**
     * Linear scan matching YEAR and DAY_OF_YEAR, so the time of day left in either calendar never
     * matters.
     */
    private fun isDateDisabled(date: Calendar, disabledDates: List<Calendar>): Boolean {
        return disabledDates.any { disabledDate ->
            disabledDate.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                    disabledDate.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Holiday data must arrive before setView, so setView is deferred to the response
        // callback.
        if (isVacationDatesSelectable.not()) {
            getHolidayDatesRequest()
        } else {
            setView()
        }

    }

    private fun setView() {
        try {
            // Shrinks the host's first content child to 90%; any exception, such as a null or
            // non-AppCompatActivity context, is swallowed.
            val viewGroup = (mContext as AppCompatActivity).findViewById<View>(android.R.id.content) as ViewGroup
            (viewGroup.getChildAt(0) as ViewGroup).animate()?.scaleX(0.9f)?.scaleY(0.9f)
        } catch (e: Exception) {
        }

        binding.fragmentDatePickerControl.let { datePickerControl ->

            isThereDay = isThereDay ?: true
            if (!(isThereDay as Boolean)) {
                // Looks up the framework's internal "day" id in the android package to hide the
                // day column of the picker.
                val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
                val dayPicker = datePickerControl.findViewById<View>(daySpinnerId) as ViewGroup
                dayPicker.visibility = View.GONE
            }

            try {
                minDate?.let { datePickerControl.setMinDate(it.time) }
            } catch (e: Exception) {
            }
            // maxDate is applied only when no minDate exists or it falls after minDate, so a
            // maximum equal to or before the minimum is ignored.
            maxDate?.let {
                if (minDate == null)
                    datePickerControl.setMaxDate(it.time)
                else if (minDate != null && it.after(minDate))
                    datePickerControl.setMaxDate(it.time)
            }

            if (title != null)
                binding.txBottomSheetComboLbl.text = title
            else
                binding.txBottomSheetComboLbl.visibility = View.GONE

            // Both calendars start at now and are moved back past weekends and holidays before
            // selectedDate may override them.
            val currentDate = Calendar.getInstance(Locale("tr", "TR"))

            val selectedCalendarDate = Calendar.getInstance(Locale("tr", "TR"))

            findPreviousWeekday(currentDate, disabledDates)
            findPreviousWeekday(selectedCalendarDate, disabledDates)

            // A provided selectedDate replaces the adjusted value, which is why the adjustment is
            // repeated before init.
            selectedDate?.let {
                selectedCalendarDate.time = it
                currentDate.time = it
            }

            // Reports each accepted change immediately, in addition to the reports from closing
            // the sheet.
            if (dateChangedListener == null) {
                dateChangedListener = OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                    if (handleDateSelection(year, monthOfYear, dayOfMonth)) {
                        val tempDate = Calendar.getInstance(Locale("tr", "TR"))
                        tempDate.set(year, monthOfYear, dayOfMonth)

                        if (type != null) {
                            if (mBottomSheetListener != null) {
                                mBottomSheetListener!!.onDateSelect(tempDate.time, type!!)
                            }
                        }
                    }
                }
            }

            // A selectedDate falling on a Saturday ends up on the preceding Friday, or earlier if
            // that is a holiday.
            findPreviousWeekday(selectedCalendarDate, disabledDates)

            datePickerControl.init(selectedCalendarDate.get(Calendar.YEAR), selectedCalendarDate.get(Calendar.MONTH), selectedCalendarDate.get(Calendar.DAY_OF_MONTH), dateChangedListener)


            // Reports whatever the picker shows without re-validating, relying on the button being
            // unclickable for rejected dates. dismiss then triggers onDismiss, which can report
            // the same date again.
            binding.txBtsheetDatepickerClose.setOnClickListener {

                // Only year, month and day are replaced, so the reported Date keeps the current
                // time of day.
                val tempDate = Calendar.getInstance(Locale("tr", "TR"))
                tempDate[Calendar.YEAR] = datePickerControl.year
                tempDate[Calendar.MONTH] = datePickerControl.month
                tempDate[Calendar.DAY_OF_MONTH] = datePickerControl.dayOfMonth

                if (type != null) {
                    if (mBottomSheetListener != null)
                        mBottomSheetListener!!.onDateSelect(tempDate.time, type!!)
                }

                try {
                    val viewGroup = (mContext as AppCompatActivity).findViewById<View>(android.R.id.content) as ViewGroup
                    (viewGroup.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
                } catch (e: Exception) {
                }
                dismiss()

            }
        }
    }


    /**
     * Without a constructor listener, the host context must implement BottomDatePickerListener, or
     * a ClassCastException carrying the context's string is thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mBottomSheetListener == null) {
            mBottomSheetListener = try {
                context as BottomDatePickerListener
            } catch (e: ClassCastException) {
                throw ClassCastException(context.toString())
            }
        }
    }

    /**
     * Back press or an outside tap reports the picker's date unvalidated and restores the host
     * scale; onDismiss follows and runs its own check.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        binding.fragmentDatePickerControl.let { datePicker ->
            val tempDate = Calendar.getInstance(Locale("tr", "TR"))
            tempDate[Calendar.YEAR] = datePicker.year
            tempDate[Calendar.MONTH] = datePicker.month
            tempDate[Calendar.DAY_OF_MONTH] = datePicker.dayOfMonth

            if (type != null) {
                if (mBottomSheetListener != null)
                    mBottomSheetListener!!.onDateSelect(tempDate.time, type!!)
            }

            try {
                val viewGroup = (mContext as AppCompatActivity).findViewById<View>(android.R.id.content) as ViewGroup
                (viewGroup.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
            } catch (e: Exception) {
            }

        }

    }

    /**
     * An accepted date is reported; otherwise the picker is reset to today moved back past
     * weekends and holidays, keeping the same change listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding.fragmentDatePickerControl.let { datePicker ->

            val currentDate = Calendar.getInstance()
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth

            if (handleDateSelection(year, month, day)) {
                val selectedCalendar = Calendar.getInstance(Locale("tr", "TR"))
                selectedCalendar.set(year, month, day)

                if (type != null) {
                    if (mBottomSheetListener != null) {
                        mBottomSheetListener!!.onDateSelect(selectedCalendar.time, type!!)
                    }
                }
            } else {
                findPreviousWeekday(currentDate, disabledDates) // Reset to the previous valid date
                datePicker.init(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH), dateChangedListener)
            }

            try {
                val viewGroup = (mContext as AppCompatActivity).findViewById<View>(android.R.id.content) as ViewGroup
                (viewGroup.getChildAt(0) as ViewGroup).animate()?.scaleX(1f)?.scaleY(1f)
            } catch (e: Exception) {
            }
        }

        // Called last so reporting and restoring the scale finish before the dialog is torn down.
        super.onDismiss(dialog)

    }



    /**
     * Receives each reported date together with the type the sheet was opened for.
     */
    interface BottomDatePickerListener {
        fun onDateSelect(value: Date, type: BottomDatePickerType)
    }

    /**
     * Set by the constructor or onAttach; while null, no selection is reported.
     */
    private var mBottomSheetListener: BottomDatePickerListener? = null

}
