/*
 * Shows the customer's active contracts, fetched by pid through getActiveContractList, in a
 * vertical list. The empty-state text is hidden once a non-empty list arrives; a failed or
 * unsuccessful call leaves the screen unchanged and only closes the loader.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.ActiveContractListModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetActiveContractListRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetActiveContractListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityOtherOksBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.OtherOKSAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherOKSActivity : BaseActivity() {

    private lateinit var binding: ActivityOtherOksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only after this apply block returns, so code in the block must not
        // read it; getActiveContractList reads it only in its response callback.
        binding = ActivityOtherOksBinding.inflate(layoutInflater).apply {
            setBindingContentView(this.root)
            changeStatusBarColor(R.color.cffffff)
            setupToolbar(
                "Diğer Şirket OKS Hesapları",
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back)
            )

            getActiveContractList()
        }
    }

    override fun initView() {}

    private fun getActiveContractList() {
        val dialog = DialogUtils.createLoadingDialog(this)
        val request = GetActiveContractListRequest()
        request.tckn = MyApplication.instance?.pid
        val call = ApiClient.client?.create(ApiInterface::class.java)?.getActiveContractList(request)
        call?.let {
            it.RequestBuilder(this, object : Callback<GetActiveContractListResponse> {
                override fun onResponse(
                    call: Call<GetActiveContractListResponse?>,
                    response: Response<GetActiveContractListResponse?>
                ) {
                    // The !! throws when the body or its success flag is null; success false gives
                    // null and changes nothing, while success with no list gives an empty list and
                    // shows the empty text.
                    val activeList = if (response.isSuccessful) {
                        if (response.body()?.success!!) response.body()?.activeContractListModels ?: ArrayList() else null
                    } else {
                        null
                    }

                    if (activeList != null) {
                        setupList(activeList)
                        binding.tvOtherOksEmpty.isGone = activeList.isNotEmpty()
                    }
                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetActiveContractListResponse?>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            }, { getActiveContractList() })
        }
    }

    private fun setupList(list: List<ActiveContractListModel>) {
        binding.rvOtherOks.apply {
            // A new layout manager and adapter are set on every call, replacing any earlier list.
            layoutManager = LinearLayoutManager(this@OtherOKSActivity)

            adapter = OtherOKSAdapter(list)
        }
    }
}
