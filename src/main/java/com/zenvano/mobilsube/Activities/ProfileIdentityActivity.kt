/*
 * Shows a person's identity details as a labelled list and opens an update screen for them. The
 * caller passes the details as a JSON string in the "data" extra. onCreate parses it into
 * identityInfo, and setView then builds the list rows from it through prepareValues. The same
 * object is serialized back to JSON and handed to the document update screen when the button is
 * tapped.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Adapters.ProfileInfoAdapter
import com.zenvano.mobilsube.ApiModels.IdentityInfo
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Model.ProfileInfoItemModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ActivityProfileIdentityBinding
import com.google.gson.Gson

class ProfileIdentityActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileIdentityBinding
    /**
     * Stays null until a non-empty "data" extra is parsed in onCreate; every reader below uses
     * safe calls, so a null value gives blank rows.
     */
    var identityInfo: IdentityInfo? = null
    /**
     * Rebuilds the list and button handler from whatever identityInfo holds when the base class
     * calls it.
     */
    override fun initView() {
        setView()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileIdentityBinding.inflate(
            layoutInflater
        )
        setBindingContentView(binding.getRoot())
        setupToolbar("Kimlik Bilgileri", ToolbarTypeEnum.Main, arrayListOf<ToolbarIconEnum>(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)
        val intent = intent
        val data = intent?.getStringExtra("data")

        // A missing or empty extra skips both parsing and setView here, so the list only gets its
        // adapter if initView runs.
        if (!data.isNullOrEmpty()) {
            identityInfo = Gson().fromJson(data, IdentityInfo::class.java)
            setView()
        }
    }

    private fun setView() {
        binding.rvProfileInfoIdentitry.setLayoutManager(LinearLayoutManager(this))
        binding.rvProfileInfoIdentitry.setAdapter(ProfileInfoAdapter(prepareValues()))

        // The click handler reads identityInfo when the button is tapped, so it sends the current
        // object re-encoded as JSON under the same "data" key.
        binding.btnProfileIdentity.setOnClickListener {
            val intent = Intent(this@ProfileIdentityActivity, ProfileIdendityDocumentUpdate::class.java)
            intent.putExtra("data", Gson().toJson(identityInfo))
            startActivity(intent)
        }
    }

    /**
     * Builds seven label/value rows in a fixed display order, with any null field shown as an
     * empty string.
     */
    private fun prepareValues(): ArrayList<ProfileInfoItemModel> {
        val list = ArrayList<ProfileInfoItemModel>()
        list.add(ProfileInfoItemModel("Ad Soyad", identityInfo?.name?:""))
        list.add(ProfileInfoItemModel("Kimlik Numarası", identityInfo?.egn?:""))
        list.add(ProfileInfoItemModel("Cinsiyet", identityInfo?.genderDesc?:""))
        list.add(ProfileInfoItemModel("Anne Adı", identityInfo?.motherName?:""))
        list.add(ProfileInfoItemModel("Baba Adı", identityInfo?.fatherName?:""))
        list.add(ProfileInfoItemModel("Doğum Yeri", identityInfo?.birthPlace?:""))
        list.add(ProfileInfoItemModel("Doğum Tarihi", identityInfo?.birthDateDesc?:""))
        return list;
    }

}
