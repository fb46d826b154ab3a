/*
 * Holds pension detail screen state in three StateFlows: a loading flag, the selected BesModel and
 * the latest generic popup response. setBesModel must be called first, because both the pie chart
 * builder and the popup request dereference the model with !!. The chart method turns two groups
 * of account values into whole-number percentages of the total. The popup request sets the loading
 * flag around a repository call, and main page data fetched through the repository is cached on
 * the application instance.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.getTotalAccountValue
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.enums.PopupPresentationScreenEnum
import com.zenvano.mobilsube.domain.model.ChartLegendModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.MainNetworkRepository
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlin.math.roundToInt

@HiltViewModel
class PensionDetailViewModels @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainNetworkRepository: MainNetworkRepository
) : ViewModel() {

    /**
     * Stays true from the start of requestGenericPopup until the repository reports a status other
     * than Loading.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Null until setBesModel is called; chartGetPieDataSet and requestGenericPopup throw while it
     * is still null.
     */
    private val _besModel = MutableStateFlow<BesModel?>(null)
    val besModel: StateFlow<BesModel?> = _besModel.asStateFlow()

    /**
     * Keeps the last successful popup response, so a failed request leaves the previous value in
     * place.
     */
    private val _genericPopupResponse = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup: StateFlow<GenericPopupPresentationResponse?> = _genericPopupResponse.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    fun setBesModel(besModel: BesModel) {
        _besModel.value = besModel
    }

    /**
     * succes runs only on NetworkStatus.Success, after the response is cached; other statuses are
     * ignored, so failures produce no signal. Requires MyApplication.instance to be non-null.
     */
    fun getBesMainPageData(succes: () -> Unit) {
        val requestModel = GetMainPageDataRequest()
        requestModel.pid = MyApplication.instance!!.pid

        mainNetworkRepository.getBesMainPageData(requestModel) {
            if (it is NetworkStatus.Success) {
                MyApplication.instance?.mGetBesMainPageData = it.data as GetMainPageDataResponse
                succes()
            }
        }
    }

    /**
     * Returns a pie data set whose colors run parallel to its entries, plus a legend list in the
     * same order.
     */
    fun chartGetPieDataSet(): Pair<PieDataSet, ArrayList<ChartLegendModel>> {

        // Percentage of the total, with null treated as 0.0; for example, 300 over a total of 1200
        // gives 25.0.
        val katkiPari = (besModel.value?.pensionAccountValue ?: 0.0).times(100)
            .div(besModel.value!!.getTotalAccountValue())

        // The three state values are summed before dividing, so 100 + 50 + 50 over 800 gives 25.0.
        val devletHesabiPari =
            ((besModel.value?.stateAccountValue ?: 0.0) + (besModel.value?.stateGuaranteedValue ?: 0.0) + (besModel.value?.stateGuaranteedIncomeValue ?: 0.0)).times(100)
                .div(besModel.value!!.getTotalAccountValue())

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val legendList = ArrayList<ChartLegendModel>()

        // A slice is skipped when its share is 0.0, or NaN when the value and total are both zero.
        // Kept shares are rounded, so 33.6 becomes 34.
        if (katkiPari != 0.0 && !katkiPari.isNaN()) {
            entries.add(PieEntry(katkiPari.roundToInt().toFloat(), 0f))
            colors.add(ContextCompat.getColor(context, R.color.c84ffff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(context, R.color.c84ffff),
                    "Katkı Payı ve\nGetirileri Toplamı"
                )
            )
        }

        if (devletHesabiPari != 0.0 && !devletHesabiPari.isNaN()) {
            // Its data tag is the number of entries before it: 1 after a contribution slice, and 0
            // when that slice was skipped.
            entries.add(PieEntry(devletHesabiPari.roundToInt().toFloat(), entries.size))
            colors.add(ContextCompat.getColor(context, R.color.c59b2ff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(context, R.color.c59b2ff),
                    "Devlet Katkısı ve\nGetirileri Toplamı"
                )
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colors
        return Pair(dataSet, legendList)
    }

    fun requestGenericPopup() {
        setLoading(true)
        val requestModel = GenericPopupPresentationRequest(
            presentationScreen = PopupPresentationScreenEnum.BehDetail.type,
            parameters = mapOf("PolicyId" to besModel.value!!.policyId.toString())
        )
        mainNetworkRepository.genericPopupPresentation(requestModel) {
            // Loading statuses are ignored so that the flag set above is not cleared early; any
            // other status clears it.
            if (it is NetworkStatus.Loading) return@genericPopupPresentation
            if (it is NetworkStatus.Success) {
                _genericPopupResponse.value = it.data as GenericPopupPresentationResponse
            }
            setLoading(false)
        }
    }

}
