/*
 * Turns the question answers reply into two flags, whether IVT and KVKK answers are present in the
 * question list as judged by CommonUtils, and calls result exactly once on every path.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IvtKvkControlCallback(private val result: (ivt: Boolean, kvk: Boolean) -> Unit) :
    Callback<GetQuestionAnswersResponse> {

    override fun onResponse(
        call: Call<GetQuestionAnswersResponse>,
        response: Response<GetQuestionAnswersResponse>
    ) {
        if (response.isSuccessful && response.body()?.success == true) {
            // A successful reply with a null questionList reports both flags false, like the error and
            // failure paths.
            response.body()?.questionList?.let { result(CommonUtils.isThereIVT(it), CommonUtils.isThereKVKK(it)) }
                ?: result(false,false)
        }else {
            result(false,false)
        }
    }

    /**
     * A network failure reports both flags false, so callers cannot tell it apart from a reply
     * without IVT or KVKK answers.
     */
    override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) = result(false,false)

}
