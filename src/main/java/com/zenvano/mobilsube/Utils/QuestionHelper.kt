/*
 * Fetches the current person's question answers once, at construction, through the RequestBuilder
 * wrapper, whose click listener reruns the whole fetch. The list is kept only when the HTTP call
 * succeeds, the body reports success and the list is non-null. getOtherCardPaymentStatus works
 * only on the list passed in.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.view.View

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionHelper(val mContext: Context) {

    /**
     * Stays null until a fully successful response arrives; failed calls leave it unchanged.
     */
    private var  personQuestion: List<PersonQuestion>? = null

    init {
        getQuestions()
    }

    private fun getQuestions() {
        val request = GetQuestionAnswersRequest()
        request.questionType = QuestionType.Person
        // The owner is the app-wide pid, which may be null if no application instance exists.
        request.questionOwner = MyApplication.instance?.pid
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<GetQuestionAnswersResponse>? = apiService?.getQuestionAnswers(request)
        // When the client or service is null no call exists, so no request is sent and no retry is
        // offered.
        call?.let {
            it.RequestBuilder(mContext, object : Callback<GetQuestionAnswersResponse> {
            override fun onResponse(call: Call<GetQuestionAnswersResponse>, response: Response<GetQuestionAnswersResponse>) {
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        response.body()?.let {
                            it.questionList?.let {
                                personQuestion = it
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {}
        }, View.OnClickListener { getQuestions() }) }
    }

    fun getOtherCardPaymentStatus(list: List<PersonQuestion>): PersonQuestion? {
        // Returns the first entry with that id, or null when none matches.
        return list.find { it.questionId == "DIGER_KART" }
    }
}
