/*
 * Shows a person's identity details read-only. onCreate takes a JSON string from the "data" intent
 * extra and parses it with Gson into identityInfo. setView then fills a vertical list from the
 * rows built by prepareValues. When the button is pressed, that same object is serialized again
 * and handed to the document-update screen.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.ProfileIdendityDocumentUpdate
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileIdentityBinding
import com.zenvano.mobilsube.domain.model.ProfileInfoItemModel
import com.zenvano.mobilsube.presentation.Adapters.ProfileInfoAdapter
import com.google.gson.Gson

class ProfileIdentityActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileIdentityBinding

    /**
     * Holds the parsed identity. It stays null when the extra is missing or empty, and
     * prepareValues then shows every row with an empty value.
     */
    var identityInfo: IdentityInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileIdentityBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            "Kimlik Bilgileri",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )

        changeStatusBarColor(R.color.cf8f8f8)

        // The safe call tolerates a null intent. An absent extra yields null, which the check
        // below treats the same as an empty string.
        val dataJson = intent?.getStringExtra("data")

        // The button opens the identity-document update with the same identity
        binding.btnProfileIdentity.setOnClickListener {
            // identityInfo is read at click time, not when the listener is set, so the click sends
            // whatever was parsed further down in onCreate.
            startActivity(Intent(this, ProfileIdendityDocumentUpdate::class.java).putExtra("data", Gson().toJson(identityInfo)))
        }

        // JSON varsa model parse edip ekrana bas
        if (!dataJson.isNullOrEmpty()) {
            identityInfo = Gson().fromJson(dataJson, IdentityInfo::class.java)
            setView()
        }
    }

    private fun setView() {
        binding.rvProfileInfoIdentitry.layoutManager = LinearLayoutManager(this)
        // Each call installs a new layout manager and adapter, so the list is rebuilt from
        // identityInfo's current state rather than updated in place.
        binding.rvProfileInfoIdentitry.adapter = ProfileInfoAdapter(prepareValues())
    }

    /**
     * Always builds exactly seven label/value rows in fixed display order. A null field, or a null
     * identityInfo, becomes an empty string, so the row still appears.
     */
    private fun prepareValues(): ArrayList<ProfileInfoItemModel> {
        val list = arrayListOf<ProfileInfoItemModel>()

        list.add(ProfileInfoItemModel("Ad Soyad", identityInfo?.name ?: ""))
        list.add(ProfileInfoItemModel("Kimlik Numarası", identityInfo?.egn ?: ""))
        list.add(ProfileInfoItemModel("Cinsiyet", identityInfo?.genderDesc ?: ""))
        list.add(ProfileInfoItemModel("Anne Adı", identityInfo?.motherName ?: ""))
        list.add(ProfileInfoItemModel("Baba Adı", identityInfo?.fatherName ?: ""))
        list.add(ProfileInfoItemModel("Doğum Yeri", identityInfo?.birthPlace ?: ""))
        list.add(ProfileInfoItemModel("Doğum Tarihi", identityInfo?.birthDateDesc ?: ""))

        return list
    }

    override fun initView() {
        setView()
    }

}
