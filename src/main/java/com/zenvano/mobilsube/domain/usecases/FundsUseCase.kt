/*
 * Builds four fund requests (IQ funds, the fund distribution main page, a distribution change and
 * a plain distribution lookup) and forwards each one to the repository with the caller's callback.
 * getIQFunds reads the risk-profile and interest answers from the fund distribution main page
 * response stored on the application instance. It therefore depends on that response being stored
 * first; without it, both answers are sent as null.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.zenvano.mobilsube.data.dto.models.Fund.ChangeFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetIQFundRequest
import com.zenvano.mobilsube.domain.repository.FundsRepository

import javax.inject.Inject

class FundsUseCase @Inject constructor(private val fundsRepository: FundsRepository) {

    fun getIQFunds(
        insrType: Int?,
        coverType: String?,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {

        // Read once, before the request is built; if it is absent, both answer names below are
        // null, while insrType and coverType are still sent as given.
        val mFundDistributionMainPageResponse =
            MyApplication.getInstance()?.mGetFundDistributionMainPageResponse

        val request = GetIQFundRequest().apply {
            this.insrType = insrType
            this.coverType = coverType
            riskProfileAnswerName =
                mFundDistributionMainPageResponse?.riskProfileQuestion?.answerName
            interestAnswerName =
                mFundDistributionMainPageResponse?.riskInterestQuestion?.answerName
        }

        fundsRepository.getIQFunds(request = request, networkStatus)
    }

    fun getFundDistributionMainPage(
        policyId: Long?,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {

        val request = GetFundDistributionMainPageRequest().apply {
            this.policyId = policyId
            // When the pid is null, this falls back to the customer egn from the stored main page
            // data; if both are missing, pid is sent as null.
            this.pid = MyApplication.getInstance()?.pid
                ?: MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.egn
        }

        fundsRepository.getFundDistributionMainPage(request = request, networkStatus)
    }

    fun changeFundDistribution(
        changeType: FundSwitchType,
        policyNo: String?,
        fundList: List<BesFundModel>?,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {

        val request = ChangeFundDistributionRequest().apply {
            // Only this request and the main page request carry the pid; the IQ fund request and
            // the plain distribution lookup do not.
            pid = MyApplication.getInstance()?.pid
            this.changeType = changeType
            this.policyNo = policyNo
            this.fundList = fundList
        }

        fundsRepository.changeFundDistribution(request = request, networkStatus)
    }

    fun getFundDistribution(
        policyId: Long?,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {

        val request = GetFundDistributionRequest().apply {
            this.policyId = policyId
        }

        // Unlike the main page call, this lookup sends only the policy id, which may be null.
        fundsRepository.getFundDistribution(request = request, networkStatus)
    }
}
