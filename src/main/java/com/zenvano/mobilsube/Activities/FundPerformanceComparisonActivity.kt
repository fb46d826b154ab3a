/*
 * Shows a comparison of investment yields for the funds passed in as a JSON extra, and lets the
 * user share the chart as an image. The screen parses the extra into bundle, builds a request from
 * it, and stores the response in mGetFundPerformanceResponse. In landscape it draws a line chart
 * with a RecyclerView legend; otherwise it shows a two-tab pager whose fragments receive the same
 * data as JSON. Both fields are saved to and restored from instance state, so a recreated activity
 * can skip the request. Sharing runs through a permission check, then writes the captured bytes to
 * Downloads, then sends a share intent.
 */
package com.zenvano.mobilsube.Activities

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Fragments.FundPerfComChartFragment
import com.zenvano.mobilsube.Fragments.FundPerfComTableFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPercentageText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityFundPerformanceComparisonBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.FundsPerformanceComparisonDetailModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.ColorAndTextAdapter
import com.zenvano.mobilsube.presentation.Adapters.FundViewPagerAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomCharMarkerFundPerformance
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.FundPerformanceDateValueFormatter
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.FundPerformancePercentValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FundPerformanceComparisonActivity : BaseActivity() {
    /**
     * Set in onCreate before any other member reads a view, so calling initView or
     * getFundPerformance earlier would throw an uninitialized-property error.
     */
    private lateinit var binding: ActivityFundPerformanceComparisonBinding
    /**
     * Parsed screen input holding tool codes with names and colors, the date range, the pension
     * policy data and the last-switch flag; stays null when the extra is missing or empty.
     */
    var bundle: FundsPerformanceComparisonDetailModel? = null
    /**
     * Cached response; while it is non-null getFundPerformance draws from it and sends no request.
     */
    var mGetFundPerformanceResponse: GetFundPerformanceResponse? = null
    override fun initView() {
        getFundPerformance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundPerformanceComparisonBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        // A missing or empty "passData" extra leaves bundle null, so the request later carries no
        // tool codes and no dates.
        this.bundle = intent?.getStringExtra("passData")?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, FundsPerformanceComparisonDetailModel::class.java) }

        // The toolbar and spinner are only set up outside landscape, where the landscape layout
        // shows the chart alone.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            setupToolbar(
                "Fonların Performansı", ToolbarTypeEnum.WithTitleCard, arrayListOf(
                    ToolbarIconEnum.Back
                )
            )

            // With no pension data the spinner inside the toolbar is hidden rather than left
            // empty.
            bundle?.pension?.let {
                setupSpinnerTitle(it)
            } ?: findViewById<View>(R.id.toolbar)
                ?.findViewById<View>(R.id.header_spinner)
                ?.setVisibility(View.GONE)
        }

        // The chart container is captured into imageBitmap first, because saveImageToFile writes
        // exactly these bytes and would otherwise save the previous capture or nothing.
        binding.btnFundPerShare?.setOnClickListener {
            imageBitmap =
                CommonUtils.toBitmapFromView(binding.root.findViewById<View>(R.id.fund_perf_chart_parent))
            shareChart()
        }
    }

    private fun getFundPerformance() {
        // Chooses the view for the current orientation: the chart and legend bound directly in
        // landscape, the chart and table pager otherwise.
        val setup = {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setLineChart(
                    binding.lcFundsPerformance,
                    binding.rvLegendFundsPerformance,
                    binding.tvFundPerformanceDate,
                    GridLayoutManager(this, 2)
                )
            } else {
                setUpFundPageViewer()
            }
        }

        if (mGetFundPerformanceResponse != null) {
            setup()
        } else {
            // Each fund contributes one tool code; a null code is sent as an empty string, so the
            // list length always matches the fund count in bundle.
            val request = GetFundPerformanceRequest().apply {
                toolCodes = mutableListOf<String>().apply {
                    bundle?.toolCodes?.forEach {
                        add(it.toolCode ?: "")
                    }
                }
                // Last-switch mode sends no start date and takes the end date from the token
                // response; otherwise both dates come from the user's chosen range.
                if (bundle?.fromLastFundSwitchDate == true) {
                    fromLastFundSwitchDate = true
                    endDate = MyApplication.instance?.mTokenResponse?.now
                } else {
                    startDate = bundle?.startEndDate?.startDate
                    endDate = bundle?.startEndDate?.endDate
                    binding.tvFundComTitle?.let {
                        val sDate = bundle?.startEndDate?.startDate?.toShortStringTextDate()
                        val eDate = bundle?.startEndDate?.endDate?.toShortStringTextDate()
                        it.text = "Seçtiğiniz fonların $sDate - $eDate arasındaki getirileri"
                    }
                }
                effectiveDate = bundle?.pension?.effectiveDate
                policyId = bundle?.pension?.policyId
            }
            val progressDialog = DialogUtils.createLoadingDialog(this)
            // Rotation is locked while the request runs, so the activity is not recreated under
            // the open dialog; both callbacks switch back to SENSOR.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            // Without a token response the public endpoint and client are used, otherwise the
            // authenticated ones.
            val call = if (MyApplication.instance?.mTokenResponse == null)
                ApiClient.clientPublic?.create(ApiInterface::class.java)
                    ?.getFundPerformancePublic(request)
            else
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.getFundPerformance(request)

            // The last argument is a lambda that re-runs this whole method, rebuilding the request
            // from bundle.
            call?.RequestBuilder(
                this,
                object : Callback<GetFundPerformanceResponse> {
                    override fun onResponse(
                        call: Call<GetFundPerformanceResponse>,
                        response: Response<GetFundPerformanceResponse>
                    ) {
                        if (response.isSuccessful) {
                            // When the body reports no success, nothing is cached or drawn, but
                            // the dialog is still dismissed and rotation unlocked below.
                            if (response.body()?.success!!) {
                                mGetFundPerformanceResponse = response.body()
                                var firstDate: Date? = null
                                mGetFundPerformanceResponse?.investmentYields?.forEach {
                                    // Points are put in date order; Kotlin's sortedBy places null
                                    // keys first, so a point whose date does not parse sorts to
                                    // the front.
                                    it.ratioList = it.ratioList?.sortedBy { rl -> rl.key?.toDate() }
                                    if (bundle?.fromLastFundSwitchDate == true) {
                                        val date = it.ratioList?.firstOrNull()?.key?.toDate()
                                        // Keeps the earliest first date across all funds, e.g.
                                        // first dates of the 5th and the 3rd give the 3rd; a fund
                                        // whose first key does not parse adds nothing.
                                        if (date != null && (firstDate == null || date < firstDate!!)) {
                                            firstDate = date
                                        }
                                    }
                                }

                                // The start shown in the title is the earliest returned date in
                                // last-switch mode and the chosen start date otherwise; the end
                                // date always comes from bundle.
                                val sDate = if (firstDate != null) firstDate?.toShortStringTextDate() ?: ""
                                    else bundle?.startEndDate?.startDate?.toShortStringTextDate()
                                binding.tvFundComTitle?.text =
                                    "Seçtiğiniz fonların $sDate - ${bundle?.startEndDate?.endDate?.toShortStringTextDate()} arasındaki getirileri"
                                setup()
                            }
                        }
                        progressDialog.controlledDismiss()
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }

                    override fun onFailure(call: Call<GetFundPerformanceResponse>, t: Throwable) {
                        progressDialog.controlledDismiss()
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                },
                { getFundPerformance() }
            )
        }
    }

    /**
     * Builds one coloured line per fund from mGetFundPerformanceResponse, fills the legend list,
     * and wires selection so the date text and legend follow the touched point.
     */
    fun setLineChart(
        lineChart: LineChart?, rv: RecyclerView?,
        tvDate: TextView?, layoutManager: RecyclerView.LayoutManager
    ) {
        val lineDataSets: MutableList<LineDataSet> = mutableListOf()
        val xAxisValues = arrayListOf<Long>()
        val legendDataList = mutableListOf<KeyValueModel>()
        // Index of the series holding the latest date across all funds; the strict comparison
        // below keeps the first series on a tie.
        var maxIndex = 0
        var maxTime = 0L
        mGetFundPerformanceResponse?.investmentYields?.forEachIndexed { ind, investData ->
            val dataValues = mutableListOf<Entry>()
            // The x value is the date in epoch milliseconds as a Float and the y value is the
            // yield; a date or value that does not parse becomes 0.
            investData.ratioList?.forEach { data ->
                dataValues.add(
                    Entry(
                        data.key!!.toDate()?.time?.toFloat() ?: 0f,
                        data.value!!.toFloatOrNull() ?: 0f
                    )
                )
                // Collects every point's time from all series, duplicates included; only the
                // distinct count is passed to the grid helper, while the date formatter gets the
                // full list.
                xAxisValues.add(data.key!!.toDate()?.time ?: 0L)

                if ((data.key!!.toDate()?.time ?: 0L) > maxTime) {
                    maxTime = data.key!!.toDate()?.time ?: 0L
                    maxIndex = ind
                }
            }
            val lineDataSet = LineDataSet(
                dataValues,
                getFundName(investData.toolCode ?: "")
            ).apply {
                setColors(listOf(getFundColor(investData.toolCode ?: "")))
                setDrawCircles(false)
                setLineWidth(2f)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                // The chart's own legend stays off because the RecyclerView below acts as the
                // legend.
                lineChart?.legend?.isEnabled = false
                setDrawValues(false)
                highLightColor = Color.parseColor("#0066b3")
                highlightLineWidth = 1.5f
                setDrawHorizontalHighlightIndicator(false)
            }
            lineDataSets.add(lineDataSet)
            // The legend colour text drops the alpha byte: a colour of 0xFF123456 becomes
            // "#123456", and the black fallback becomes "#000000".
            legendDataList.add(
                KeyValueModel(
                    getFundName(investData.toolCode ?: ""),
                    String.format("#%06X", 0xFFFFFF and getFundColor(investData.toolCode ?: ""))
                )
            )
        }
        lineChart?.data = LineData(lineDataSets)
        ChartUtils.hideLineChartGrid(lineChart, xAxisValues.distinct().size)
        lineChart?.axisLeft?.valueFormatter = FundPerformancePercentValueFormatter()
        lineChart?.xAxis?.valueFormatter = FundPerformanceDateValueFormatter(xAxisValues)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            // The entry animation runs only in portrait.
            lineChart?.animateY(2000)
        val customMarkerView =
            CustomCharMarkerFundPerformance(this, R.layout.custom_oval_marker_view)
        lineChart?.marker = customMarkerView
        lineChart?.xAxis?.axisMaximum
        // The caller supplies the layout manager; the landscape path uses a two-column grid.
        rv?.layoutManager = layoutManager
        rv?.adapter = ColorAndTextAdapter(legendDataList)
        lineChart?.onChartValueSelectedListener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                val highlights = arrayListOf<Highlight>()
                // The legend is rebuilt on every selection, with the bold percent text for the
                // selected date added to each fund's name.
                legendDataList.clear()
                try {
                    mGetFundPerformanceResponse?.investmentYields?.forEachIndexed { ind, data ->
                        data.ratioList?.find { it.key?.toDate()?.time?.toFloat() == e!!.x }?.let {
                            tvDate?.text = it.key?.toDateText()
                            // One highlight per fund that has a point at this date, using that
                            // fund's dataset index, so every line is marked at the touched x.
                            highlights.add(Highlight(h!!.x, h.y, ind))
                        }
                        val name = getFundName(data.toolCode ?: "")
                        val percent =
                            data.ratioList?.find { it.key?.toDate()?.time?.toFloat() == e!!.x }
                        // A fund with no point at the selected date shows "-" in bold instead of a
                        // percentage.
                        val text = percent?.let {
                            "$name: <b>${it.value?.toDoubleOrNull().getPercentageText()}</b>"
                        } ?: "$name: <b>-</b>"
                        legendDataList.add(KeyValueModel(
                            text, String.format("#%06X", 0xFFFFFF and getFundColor(
                                data.toolCode ?: ""
                            ))
                        ))
                    }
                    // Any exception while building highlights or the legend is discarded, leaving
                    // the screen as it was before this selection.
                    lineChart?.highlightValues(highlights.toTypedArray())
                    // Order the legend by the bold percentage value, highest first
                    val fixList = legendDataList.sortedByDescending {
                        // The regex keeps the sign and the digits after "%", and a comma becomes a
                        // dot: "<b>-%3,2</b>" gives -3.2. A "-" entry has no "%", does not match,
                        // and sorts as 0.0.
                        it.key.replace(Regex(".*<b>(-?)%(-?[\\d.,]+)</b>.*"), "$1$2").replace(
                            ",",
                            "."
                        ).toDoubleOrNull() ?: 0.0
                    }
                    // A new adapter is set with the sorted copy, so the order of legendDataList
                    // itself is left unchanged.
                    rv?.adapter = ColorAndTextAdapter(fixList)
                } catch (_: Exception) {
                }
            }

            override fun onNothingSelected() {
            }
        }
        // Selects the last x-axis value on the series with the latest date, so the chart first
        // appears with its newest point selected.
        lineChart?.highlightValue(lineChart.xAxis.axisMaximum, maxIndex)
    }

    /**
     * Returns the name of the first fund in bundle with this tool code, or an empty string when
     * none matches.
     */
    fun getFundName(code: String): String =
        bundle?.toolCodes?.find { code == it.toolCode }?.name ?: ""

    /**
     * Returns the first matching fund's colour; an unparseable colorHex and an unknown code both
     * give opaque black.
     */
    fun getFundColor(code: String): Int {
        bundle?.toolCodes?.forEach {
            if (code == it.toolCode) return try {
                Color.parseColor(it.colorHex)
            } catch (_: Exception) {
                Color.parseColor("#000000")
            }
        }
        return Color.parseColor("#000000")
    }

    /**
     * The chart tab receives only the response JSON; the table tab also receives bundle as JSON
     * for names and other fund details.
     */
    private fun setUpFundPageViewer() {
        val fundPageViewerAdapter = FundViewPagerAdapter(this)

        fundPageViewerAdapter.addFragment(
            FundPerfComChartFragment.newInstance(Gson().toJson(mGetFundPerformanceResponse)),
            "Grafik Görünümü"
        )
        fundPageViewerAdapter.addFragment(
            FundPerfComTableFragment.newInstance(
                Gson().toJson(bundle),
                Gson().toJson(mGetFundPerformanceResponse)
            ),
            "Tablo Görünümü",
        )
        binding.fundPerComViewPager?.offscreenPageLimit

        binding.fundPerComViewPager?.adapter = fundPageViewerAdapter
        // Swiping is off, so pages change only through the tabs and the listener below always sees
        // the change.
        binding.fundPerComViewPager?.isUserInputEnabled = false

        if (binding.fundPerComTab != null && binding.fundPerComViewPager != null) {
            TabLayoutMediator(
                binding.fundPerComTab!!, binding.fundPerComViewPager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = fundPageViewerAdapter.getPageTitle(position)
                }
            ).attach()

            binding.fundPerComTab!!.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The chart tab allows rotation to reach the landscape chart and shows the
                    // orientation row; the table tab forces portrait and hides it.
                    if (tab?.position == 0) {
                        binding.llFundPerOrientation?.visibility = View.VISIBLE
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    } else {
                        binding.llFundPerOrientation?.visibility = View.GONE
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
            )
        }

    }

    /**
     * Both fields are stored as JSON; a null field is written as the text null and comes back as
     * null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mGetFundPerformanceResponse", Gson().toJson(mGetFundPerformanceResponse))
        outState.putString("bundle", Gson().toJson(bundle))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mGetFundPerformanceResponse = Gson().fromJson(savedInstanceState.getString("mGetFundPerformanceResponse"), GetFundPerformanceResponse::class.java)
        bundle = Gson().fromJson(savedInstanceState.getString("bundle"), FundsPerformanceComparisonDetailModel::class.java)
    }

    private val REQUEST_CODE = 42
    /**
     * JPEG bytes of the captured chart view, set by the share button before sharing starts.
     */
    var imageBitmap: ByteArray? = null
    val PERMISSION_CODE = 2858

    /**
     * Writes the file only when both storage permissions are already granted; otherwise it
     * requests them with PERMISSION_CODE, and onRequestPermissionsResult does the save.
     */
    private fun saveImage(filename: String) {
        val readPermission = ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            saveImageToFile(filename)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSION_CODE
            )
        }
    }

    /**
     * The filename is given without an extension; ".jpg" is added here and again in shareImage, so
     * both refer to the same file in Downloads.
     */
    private fun saveImageToFile(filename: String) {
        try {
            val folderPath = Environment.DIRECTORY_DOWNLOADS
            // From Android Q the file is inserted through MediaStore into Downloads, where the
            // relative path is the Downloads directory name; earlier versions write straight into
            // the public Downloads folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$filename.jpg")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folderPath)
                val imageUri: Uri =
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)!!
                val fos = resolver.openOutputStream(imageUri)
                fos?.use { it.write(imageBitmap) }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(folderPath)
                    .toString()
                val image = File(imagesDir, "$filename.jpg")
                val fos = FileOutputStream(image)
                fos.use { it.write(imageBitmap) }
                // On the older path the written file is registered with DownloadManager so it
                // appears among completed downloads.
                val downloadManager =
                    this.getSystemService("download") as DownloadManager
                downloadManager.addCompletedDownload(
                    image.name,
                    image.name,
                    true,
                    "image/jpg",
                    image.absolutePath,
                    image.length(),
                    true
                )
            }
        } catch (e: IOException) {
            DialogUtils.createDialog(this, "Hata", "Resim kaydedilirken hata oluştu: ${e.message}")
        } catch (e: Exception) {
            DialogUtils.createDialog(this, "Hata", "Bilinmeyen bir hata oluştu: ${e.message}")
        }
    }

    /**
     * Handles the result of both permission requests, which share PERMISSION_CODE; a cancelled
     * request arrives with empty grantResults and shows the denial dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                if ((grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
                    // Uses a fresh millisecond timestamp as the file name, so each share writes a
                    // new file.
                    val filename = java.util.GregorianCalendar().timeInMillis.toString()
                    saveImageToFile(filename)
                    shareImage(filename)
                } else {
                    DialogUtils.createDialog(this, "Hata", "Gerekli izinler verilmedi.")
                }
            }
        }
    }

    /**
     * The file name is the current time in milliseconds; shareImage runs right after saveImage and
     * builds the path from the same name.
     */
    private fun shareChart() {
        val readPermission = ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            val filename = java.util.GregorianCalendar().timeInMillis.toString()
            saveImage(filename)
            shareImage(filename)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSION_CODE
            )
        }
    }

    private fun shareImage(filename: String) {
        val imagePath =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$filename.jpg")
        // From Android N a content URI comes from FileProvider, whose authority is the package
        // name plus ".provider"; earlier versions use a plain file URI.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.provider", imagePath)
        } else {
            Uri.fromFile(imagePath)
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        try {
            // The chooser starts with REQUEST_CODE; if no activity can be started, the exception
            // is shown in a dialog.
            startActivityForResult(Intent.createChooser(intent, "Paylaş"), REQUEST_CODE)
        } catch (e: Exception) {
            DialogUtils.createDialog(this, "Hata", "Tablo paylaşılırken hata oluştu: ${e.message}")
        }
    }

}
