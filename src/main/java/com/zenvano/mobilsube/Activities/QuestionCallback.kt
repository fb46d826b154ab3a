/*
 * Reacts to the user experience survey reply by opening UserExperinceTestFragment with the
 * request, the reply and the consent flags, then records in the session that the survey popup was
 * shown. HTTP errors and network failures are only logged, and nothing is shown.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.util.Log

import com.zenvano.mobilsube.Fragments.UserExperinceTestFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.SingleSessionKeysEnum
import com.zenvano.mobilsube.data.dto.enums.UserExperinceTestEnum
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionCallback(val requestObject : UserExperienceTestRequest ,val ivt : Boolean ,val kvkk : Boolean, private val activity : OSProductSelectActivity) : Callback<UserExperienceTestResponse> {

    override fun onResponse(
        call: Call<UserExperienceTestResponse>,
        response: Response<UserExperienceTestResponse>
    ) {
        if (response.isSuccessful){
            val responseBody = response.body()

            // The fragment opens only when the reply has a question and that question has content;
            // otherwise the successful reply is silently ignored.
            responseBody?.question?.let { responseBody.question!!.content?.let {

                val userExperinceTestFragment = UserExperinceTestFragment()
                val bundle = Bundle()
                bundle.putSerializable("UserExperienceTestRequest", requestObject)
                bundle.putSerializable("UserExperienceTestResponse", responseBody)
                bundle.putSerializable("descriptionReqParam", stepIndexName.content)
                bundle.putSerializable("ivt", ivt)
                bundle.putSerializable("kvkk", kvkk)
                // A missing isSurveyAnsweredBefore is passed as false.
                bundle.putSerializable("isSurveyAnsweredBefore", responseBody.isSurveyAnsweredBefore ?: false)
                // The KVK/IVT popup is chosen when the CRM opportunity request was already sent,
                // or when both ivt and kvkk are true. For example, ivt true, kvkk false and no CRM
                // request gives the user comment popup.
                bundle.putSerializable(
                    "WhichShoweablePopup",
                    if(MyApplication.instance?.getSaleLogicControl(SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED) == true) UserExperinceTestEnum.KVK_IVT_POPUP
                    else if(ivt && kvkk) UserExperinceTestEnum.KVK_IVT_POPUP
                    else UserExperinceTestEnum.USER_COMMENT_POPUP
                )
                userExperinceTestFragment.arguments = bundle
                userExperinceTestFragment.show(
                    activity.supportFragmentManager,
                    "star adapter"
                )
                // The session flag is set after show is called, and only on the path where the
                // fragment was shown.
                MyApplication.instance?.setSingleSessionStatus(
                    SingleSessionKeysEnum.SALE_ON_SURVEY_QUESTION_POPUP,
                    true
                )

            } }


        }else{
            Log.d("response","failure issuccess")
        }
    }

    override fun onFailure(call: Call<UserExperienceTestResponse>, t: Throwable) {
        Log.d("response","failure")
    }

}
