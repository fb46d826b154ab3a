/*
 * Shows the risk profile chosen for the user, with its description, an avatar and a formatted
 * result text, and passes navigation back to the parent StepSecondFragment. mSelectedProfile must
 * be assigned before the view is created, because onViewCreated reads its id. The host must be a
 * RoboActivity: its mStep picks one of two text templates and its mRiskProfile fills one of them.
 * The parent must be a StepSecondFragment, which handles both buttons.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.databinding.FragmentSelectedProfileBinding

class SelectedProfileFragment : Fragment() {
    /**
     * Assigned in onAttach; onViewCreated casts it to RoboActivity to read mStep and mRiskProfile.
     */
    private lateinit var mContext : Context
    var mSelectedProfile : Profile ? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    lateinit var binding: FragmentSelectedProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSelectedProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvProfileName.text = mSelectedProfile?.description

        // The avatar resource is looked up from the profile id through GlobalFun.
        val avatar = GlobalFun.getRoboProfileResultAvatar(mSelectedProfile?.id!!)
        binding.ivSelectedProfile.setImageResource(avatar)

        var profileInfoText: String

        // At step 2.2 the template takes only the description. At any other step it takes the
        // title-cased mRiskProfile first and the description second.
        if ((mContext as RoboActivity).mStep == 2.2f) {
            profileInfoText = resources.getString(R.string.profile_result_text_v2)
            // A null description formats as an empty string, so the placeholder is filled with
            // nothing.
            profileInfoText = String.format(profileInfoText, mSelectedProfile?.description ?: "")
        } else {
            profileInfoText = resources.getString(R.string.profile_result_text)
            profileInfoText = String.format(
                profileInfoText,
                GlobalFun.toTitleCase((mContext as RoboActivity).mRiskProfile ?: ""),
                mSelectedProfile?.description ?: ""
            )
        }

        binding.tvProfileResult.text = GlobalFun.getHtmlText(profileInfoText)

        // Moves the parent on to its profile features screen.
        binding.startbutton.setOnClickListener {
            (parentFragment as StepSecondFragment).setProfileFeaturesFragment()
        }

        // Sends the parent back to the question fragment it keeps in mRoboQuestionFragment.
        binding.tvSelectedBack.setOnClickListener {
            (parentFragment as StepSecondFragment).setRoboQuestionFragment((parentFragment as StepSecondFragment).mRoboQuestionFragment)
        }


    }
}
