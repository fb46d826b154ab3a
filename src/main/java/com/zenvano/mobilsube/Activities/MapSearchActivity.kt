/*
 * Lets the user pick a province and, optionally, a county from bottom sheets, then searches
 * merchants for that location and hands the result back to the calling screen. Province and county
 * lists live in the view model's flows. Tapping a field either reuses a loaded list or asks the
 * view model to load one, and a flow collector opens the sheet when the data arrives. Choices come
 * back through onOptionClick, which stores the ids in the view model. The search button checks
 * those ids before asking for merchants.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.ViewModels.MapsSearchViewModel
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.MerchantTypes
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.location.GetCountiesResponse
import com.zenvano.mobilsube.databinding.ActivityMapSearchBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class MapSearchActivity : Hilt_MapSearchActivity(),
    BottomSheetFragment.BottomSheetListener {



    private lateinit var binding : ActivityMapSearchBinding
    private val viewModel : MapsSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.cffffff)
        binding = ActivityMapSearchBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("En Yakın Örnekbank", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))

        viewModel.setBaseViewModel(baseViewModel)
        setupViews()
        flowListener()

    }

    override fun initView() {

    }

    fun flowListener(){

        // drop(1) skips the value the flow already holds when collection starts, so a sheet opens
        // only for a newly emitted response. flowWithLifecycle pauses collection while the
        // activity is below STARTED.
        viewModel.mGetCountiesResponse
            .drop(1)
            .flowWithLifecycle(lifecycle)
            .onEach { response->
                if (response != null){
                    showCountyBottomSheet(response)
                }
            }
            .launchIn(lifecycleScope)

        // The emitted value is only a trigger; showProvinceBottomSheet reads the list again from
        // the flow's current value.
        viewModel.mGetProvincesResponse
            .drop(1)
            .flowWithLifecycle(lifecycle)
            .onEach {response->
               if (response != null){
                   showProvinceBottomSheet()
               }
            }
            .launchIn(lifecycleScope)

    }

    private fun setupViews() {

        // Intent parameters are read before any click handler is set up, so values such as the
        // merchant type are already in the view model.
        viewModel.getIntentParams(intent)

        // If provinces were loaded earlier, the sheet opens at once. Otherwise a load is
        // requested, and the province collector opens the sheet when the response arrives.
        binding.tvProvince.setOnClickListener {
            if (viewModel.mGetProvincesResponse.value != null){
                showProvinceBottomSheet()
            }else{
                viewModel.getProvinces()
            }
        }
        // Counties depend on the chosen province, so they are fetched again on every tap instead
        // of reusing an earlier list.
        binding.tvCounties.setOnClickListener {
            if (viewModel.selectedProvinceId != null){
                viewModel.getCounties()
            }else{
                binding.tvProvince.showError("")
            }
        }
        binding.btnMapSearch.setOnClickListener {
            if (viewModel.selectedProvinceId == null){
                binding.tvProvince.showError("")
            }else{
                // A county is required only when the merchant type is IsBankBranches. For other
                // types, a province alone is enough to search.
                if (viewModel.selectedCountyId == null && viewModel.merchant == MerchantTypes.IsBankBranches){
                    binding.tvCounties.showError("")
                }else{
                    getMerchantsByLocationName()
                }
            }
        }
    }

    private fun showProvinceBottomSheet(){
        val list = ArrayList<BottomSheetComboModel>()
        viewModel.mGetProvincesResponse.value?.provinces?.forEach { province->
            list.add(BottomSheetComboModel(province.text ?: "",BottomSheetTypeEnum.Province, province.id))
        }
        // Passing this as the listener routes the user's pick back to onOptionClick.
        val bottomsheetFragment = BottomSheetFragment(BottomSheetTypeEnum.Province,this, getString(
            R.string.select_city), list)
        bottomsheetFragment.show(supportFragmentManager, bottomsheetFragment.tag)
    }

    private fun showCountyBottomSheet(response : GetCountiesResponse){
        val list = ArrayList<BottomSheetComboModel>()
        // Null counties produce an empty sheet, and a null county text shows as an empty title.
        response.counties?.forEach { county->
            list.add(BottomSheetComboModel(county.text ?: "",BottomSheetTypeEnum.County, county.id))
        }
        val bottomsheetFragment = BottomSheetFragment(BottomSheetTypeEnum.County,this, getString(
            R.string.select_country), list)
        bottomsheetFragment.show(supportFragmentManager, bottomsheetFragment.tag)
    }

    private fun getMerchantsByLocationName() {
        viewModel.getMerchantsByLocationName {
            // A null or empty merchant list leaves the activity open with no result set.
            if (!it.merchants.isNullOrEmpty()){
                val intent = Intent()
                // The response is sent as Gson JSON under the "searchResult" key, so the caller
                // must read that same key.
                intent.putExtra("searchResult", Gson().toJson(it))
                setResult(RESULT_FIRST_USER, intent)
                finish()
            }
        }
    }

    override fun onOptionClick(value: BottomSheetComboModel) {
        when(value.type){
            BottomSheetTypeEnum.Province -> {
                binding.tvProvince.hideError()
                binding.tvProvince.text = value.title
                // A null value is stored as "", which still passes the null checks in the click
                // handlers. The county id and label are cleared so that a county from the previous
                // province is not sent with the new one.
                viewModel.selectedProvinceId = value.value as String? ?: ""
                viewModel.selectedCountyId = null
                binding.tvCounties.text = ""
                talkbackSetSpeech(binding.tvProvince,getString(R.string.select_city),value.title +"Seçildi")
            }
            BottomSheetTypeEnum.County -> {
                binding.tvCounties.hideError()
                binding.tvCounties.text = value.title
                // As with provinces, a null value is stored as "" and so counts as a selected
                // county.
                viewModel.selectedCountyId = value.value as String? ?: ""
                talkbackSetSpeech(binding.tvCounties,getString(R.string.select_country),value.title +"Seçildi")
            }
            else -> {}
        }
    }
}
