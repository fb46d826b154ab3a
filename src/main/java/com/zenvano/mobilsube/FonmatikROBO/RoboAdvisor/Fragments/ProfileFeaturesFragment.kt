/*
 * Shows the investor character profile picked by the robo-advisor questionnaire as an avatar, a
 * title and four summary rows, and lets the user redo the test, accept the profile or move on. It
 * must be hosted by a RoboActivity under a StepSecondFragment parent, and it shares state with
 * both. The activity's mStep, mIsOnlyYKT and isOnlyYKTLastStep values decide which dialogs and
 * navigation apply, while the parent holds mSelectedProfileFirst (the earlier result) and
 * selectedProfile (the one being accepted). In steps 1.2 or 2.2, if the parent has no selection,
 * getAndSetProfile fetches the profile list and picks the stored result before the views are
 * built. Accepting a profile goes through nextButtonClickFun, which may ask for confirmation and
 * then saves through createPersonQuestionKayitRequest; that call posts the answers with
 * roboYKTAnswers and then advances or finishes.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.FeatureAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Model.Feature
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.data.dto.models.Robo.RoboYKTAnswersRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentProfileFeaturesBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.di.ApiClientRoboQuestion

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFeaturesFragment : Fragment() {
    /**
     * Set in onCreateView; every view access below assumes the view already exists.
     */
    private lateinit var binding: FragmentProfileFeaturesBinding
    /**
     * Captured in onAttach and cast to RoboActivity throughout, so any other host activity fails
     * with a ClassCastException at the first cast.
     */
    private lateinit var mContext: Context
    var mAdapterFeature: FeatureAdapter? = null
    var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * The profile this fragment renders and submits. getAndSetProfile fills it from the fetched
     * list, and because it is public it can also be set from outside. setFeatures tolerates null,
     * but nextButtonClickFun dereferences it with !!.
     */
    var mSelectedProfile: Profile? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment machinery adds the returned root.
        binding = FragmentProfileFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Steps 1.2 and 2.2 are matched by exact float equality. In those steps, an existing
        // parent selection lets the views be built at once. Otherwise the profile must be fetched
        // first, and setupViews and setupButton run from the response callback.
        if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) {
            if ((parentFragment as StepSecondFragment).selectedProfile != null) {
                setupViews()
                setupButton()
            } else {
                getAndSetProfile(mContext)
                // setupButton never makes the back button visible again, so after a fetch it stays
                // hidden for this view.
                binding.buttonBack.visibility = View.GONE
            }
        } else {
            setupViews()
            setupButton()
        }

    }

    private fun setupViews() {
        setFeatures()

    }

    private fun setFeatures() {
        binding.tvFeatureName.text = mSelectedProfile?.description ?: "";

        // The avatar resource is looked up by the profile id as text. With a null profile,
        // Kotlin's toString on null passes the text "null".
        val roboProfileResultAvatar =
            GlobalFun.getRoboProfileResultAvatar(mSelectedProfile?.id.toString())

        binding.ivProFeatureAvatar.setImageResource(roboProfileResultAvatar)

        // Four rows, one for each of profileSummary item1 to item4, all with the same bullet
        // drawable. With no profile or no summary the labels are null.
        val features = ArrayList<Feature>()

        val feature = Feature()
        val feature1 = Feature()
        val feature2 = Feature()
        val feature3 = Feature()

        feature.label = mSelectedProfile?.profileSummary?.item1
        feature.imgLink =
            ContextCompat.getDrawable(
                mContext, R.drawable.ic_brightness_1
            )

        feature1.label = mSelectedProfile?.profileSummary?.item2
        feature1.imgLink =
            ContextCompat.getDrawable(
                mContext, R.drawable.ic_brightness_1
            )

        feature2.label = mSelectedProfile?.profileSummary?.item3
        feature2.imgLink = ContextCompat.getDrawable(
            mContext,
            R.drawable.ic_brightness_1
        )

        feature3.label = mSelectedProfile?.profileSummary?.item4
        feature3.imgLink = ContextCompat.getDrawable(
            mContext,
            R.drawable.ic_brightness_1
        )


        features.addAll(arrayListOf(feature, feature1, feature2, feature3))

        mLinearLayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        binding.recyclerViewFeatures.layoutManager = mLinearLayoutManager

        // The adapter receives the two YKT flags as values at construction. The click listener
        // below reads the activity's flags again at click time.
        mAdapterFeature = FeatureAdapter(
            features,
            (mContext as RoboActivity).mIsOnlyYKT,
            (mContext as RoboActivity).isOnlyYKTLastStep
        )

        binding.recyclerViewFeatures.adapter = mAdapterFeature

        // In YKT-only mode the activity shows its back button and hides its toolbar image.
        if ((mContext as RoboActivity).mIsOnlyYKT) {
            (mContext as RoboActivity).showBackButton()
            (mContext as RoboActivity).hideToolbarImage()
        }

        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            mContext,
            R.anim.layout_animation_slide_right_left
        )

        binding.recyclerViewFeatures.layoutAnimation = controller

        // Requests a new layout pass, during which the slide animation set just above is applied
        // to the rows.
        binding.recyclerViewFeatures.adapter?.notifyDataSetChanged()

        // mAdapterFeature was assigned just above, so the !! cannot fail here. What back and
        // restart do depends on isOnlyYKTLastStep, which refreshTest sets to true after a restart
        // in steps 1.2 or 2.2. Before that flag is set, back finishes the activity and restart
        // reopens the test; after it, back reopens the test and restart accepts the profile.
        mAdapterFeature!!.setOnItemRestartListener(object :
            FeatureAdapter.OnClickLastItemListener {
            override fun onClickBack() {
                if ((mContext as RoboActivity).isOnlyYKTLastStep) {
                    refreshTest()
                } else {
                    (mContext as RoboActivity).finish()

                }

            }

            override fun onClickRestart() {
                if (!(mContext as RoboActivity).isOnlyYKTLastStep) {
                    refreshTest()
                } else {
                    nextButtonClickFun()
                }


            }

            override fun onClickNext() {
                nextButtonClickFun()
            }
        })
    }

    private fun setupButton() {
        // YKT-only mode hides the back and refresh buttons and imageView4, but the listeners below
        // are still attached.
        if ((mContext as RoboActivity).mIsOnlyYKT) {
            binding.buttonBack.visibility = View.GONE
            binding.buttonRefresh.visibility = View.GONE
            binding.imageView4.visibility = View.GONE

        }
        binding.buttonBack.setOnClickListener {
            val parentFragment = (parentFragment as StepSecondFragment)
            // Returns to the parent's existing question fragment instance, whereas refresh asks
            // the parent for a restart.
            parentFragment.setRoboQuestionFragment(parentFragment.mRoboQuestionFragment)

        }

        binding.buttonRefresh.setOnClickListener {
            refreshTest()
        }

    }

    private fun refreshTest() {
        // Outside steps 1.2 and 2.2 a plain yes/no confirmation is shown. Inside those steps the
        // dialog also reports the earlier result and offers a way out without retaking the test.
        if ((mContext as RoboActivity).mStep != 1.2f && (mContext as RoboActivity).mStep != 2.2f) {
            val dialog = SweetAlertDialog(mContext, 6).apply {
                titleText = ""
                contentText =
                    "Yatırımcı karakterinizi yeniden belirlemek istediğinize emin misin?"
                confirmText = "Evet"
                cancelText = "Hayır"
                setConfirmClickListener {
                    val parentFragment = (parentFragment as StepSecondFragment)
                    // Restarts the questionnaire through the parent, then closes this dialog.
                    parentFragment.setRoboQuestionFragment(isRestart = true)
                    controlledDismissWithAnimation()
                }
                setCancelClickListener {
                    controlledDismissWithAnimation()
                }
                show()
            }

        } else {
            val dialog = SweetAlertDialog(mContext, 6).apply {

                titleText = ""
                confirmText = "Tekrar Çöz"
                // The cancel label depends on YKT-only mode; either way, cancel only dismisses the
                // dialog.
                if ((mContext as RoboActivity).mIsOnlyYKT) {
                    cancelText = "İptal"
                } else {
                    cancelText = "Atla"
                }

                setConfirmClickListener {
                    val parentFragment = (parentFragment as StepSecondFragment)
                    parentFragment.setRoboQuestionFragment(isRestart = true)
                    controlledDismissWithAnimation()
                    (mContext as RoboActivity).isOnlyYKTLastStep = true
                    Log.d("serotest", (mContext as RoboActivity).isOnlyYKTLastStep.toString())
                }
                setCancelClickListener {
                    controlledDismissWithAnimation()
                }
                show()

                // The content is set after show(), using the earlier result's description. If the
                // parent's mSelectedProfileFirst or its description is null, the !! throws, the
                // catch absorbs it and the message shows an empty name.
                var description = ""

                try {
                    description =
                        (parentFragment as StepSecondFragment).mSelectedProfileFirst!!.description!!

                } catch (e: Exception) {
                    val map = linkedMapOf<String, String>()
                    e.localizedMessage?.let {
                        map["ProfileFeaturesFragment"] = it
                    }
                    map["Patlayan kısım:"] =
                        "(parentFragment as StepSecondFragment).mSelectedProfileFirst!!.description!!"
                }



                // The message contains HTML line-break tags, so it is assigned through
                // contentSpannedText rather than contentText.
                contentSpannedText =
                    "Daha önceki test sonucuna göre yatırımcı karakteriniz: $description<br><br>Yatırımcı karakterinizi güncellemek için testi tekrar çözebilir ya da bu adımı atlayarak mevcut yatırımcı karakterinizle ilerleyebilirsiniz."

            }

        }


    }

    private fun nextButtonClickFun() {
        // Throws if mSelectedProfile is null. The avatar is computed up front for the toolbar.
        var drawableInt = GlobalFun.getRoboProfileAvatar(mSelectedProfile!!.id.toString())

        if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) {

            // A choice is compared with the earlier result only in steps 1.2 and 2.2. A different
            // id brings up a confirmation before anything is saved.
            if ((parentFragment as StepSecondFragment).mSelectedProfileFirst?.id != mSelectedProfile?.id) {


                SweetAlertDialog(mContext, 6).apply {
                    titleText = ""
                    confirmText = "Vazgeç"
                    cancelText = "Onayla"

                    // The confirm button restores the parent's selection to the earlier profile
                    // and then only dismisses; nothing is saved and no navigation happens.
                    setConfirmClickListener {

                        (parentFragment as StepSecondFragment).selectedProfile =
                            (parentFragment as StepSecondFragment).mSelectedProfileFirst
                        drawableInt =
                            GlobalFun.getRoboProfileAvatar((parentFragment as StepSecondFragment).mSelectedProfileFirst!!.id.toString())

                        controlledDismissWithAnimation()
                    }
                    // The cancel button adopts the new profile. It sets the parent's selection
                    // first, because createPersonQuestionKayitRequest reads its answer from the
                    // parent's selectedProfile; it then saves and updates the toolbar.
                    setCancelClickListener {
                        (parentFragment as StepSecondFragment).selectedProfile =
                            mSelectedProfile
                        createPersonQuestionKayitRequest()
                        drawableInt =
                            GlobalFun.getRoboProfileAvatar(mSelectedProfile!!.id.toString())

                        (mContext as RoboActivity).showProfileInToolbar(
                            mSelectedProfile!!.description!!,
                            drawableInt
                        )

                        controlledDismissWithAnimation()

                    }


                    show()

                    // Falls back to an empty date when the info response, its batch date or the
                    // parsing yields null.
                    val date =
                        MyApplication.instance?.mGetFonmatikRoboInfoResponse?.nextBatchDate?.toDate()
                            ?.toShortStringTextDate() ?: ""

                    contentSpannedText =
                        "Onay vermeniz durumunda bireysel emeklilik hesaplarınızın fon dağılımını güncel yatırımcı karakterinize göre belirleyeceğim." +
                                "Mevcutta Fonmatik ROBO kapsamında bulunan bireysel emeklilik hesaplarınıza söz konusu değişikliği $date tarihinde yansıtabileceğim."
                }


            } else {
                (mContext as RoboActivity).showProfileInToolbar(
                    mSelectedProfile!!.description!!,
                    drawableInt
                )

                // The profile is the same as before, and mStep is already 1.2 or 2.2 here. This
                // path therefore ends by finishing the activity in YKT-only mode or advancing the
                // parent, without saving.
                if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) {

                    if ((mContext as RoboActivity).mIsOnlyYKT) {
                        (mContext as RoboActivity).finish()
                    } else {
                        (parentFragment as StepSecondFragment).nextStep()
                    }

                } else {
                    createPersonQuestionKayitRequest()
                }
            }

        } else {

            (mContext as RoboActivity).showProfileInToolbar(
                mSelectedProfile!!.description!!,
                drawableInt
            )

            // Outside steps 1.2 and 2.2 this condition is false, so the choice is always saved
            // through createPersonQuestionKayitRequest.
            if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) {

                if ((mContext as RoboActivity).mIsOnlyYKT) {
                    (mContext as RoboActivity).finish()
                } else {
                    (parentFragment as StepSecondFragment).nextStep()
                }

            } else {
                createPersonQuestionKayitRequest()
            }
        }

    }

    /**
     * Saves the accepted profile as the single answer to the YAT_KAR question. It reads the
     * parent's selectedProfile rather than mSelectedProfile, so callers must set the parent's
     * selection first; a null id throws.
     */
    private fun createPersonQuestionKayitRequest() {
        val request = PersonQuestionRegisterRequest()
        request.channel = CustomChannel.Robo
        request.pid = MyApplication.instance?.pid

        val question = PersonQuestion()

        question.questionId = "YAT_KAR"

        question.answer =
            GlobalFun.getRoboProfileValue((parentFragment as StepSecondFragment).selectedProfile?.id!!)
                .toString()

        request.questionList = arrayListOf(question)

        //Yukleniyor iconunu goster
        val loadingDialog: Dialog? = DialogUtils.createLoadingDialog(mContext)

        val client = ApiClient.client?.create(ApiInterface::class.java)

        val call = client?.personQuestionRegister(request)

        if (call != null) {
            // The trailing lambda is the retry action handed to RequestBuilder. It rebuilds and
            // resends the whole request, with a new loading dialog.
            call.RequestBuilder(mContext,
                object : Callback<PersonQuestionRegisterResponse> {
                    override fun onResponse(
                        call: Call<PersonQuestionRegisterResponse>,
                        response: Response<PersonQuestionRegisterResponse>
                    ) {

                        if (response.isSuccessful && response.body()?.success!!) {
                            // The answers are posted without waiting for that call, and the answer
                            // list is read at this moment.
                            roboYKTAnswers()

                            // Maps the profile letter to the number stored in characterTestResult:
                            // B to 2, C to 3, D to 4, E to 5, and A or any other id to 1.
                            // getAndSetProfile maps the number back, so after saving C (3) a later
                            // fetch selects profile C again.
                            var profileNumber = 1

                            when ((parentFragment as StepSecondFragment).selectedProfile?.id!!) {
                                "B" -> {
                                    profileNumber = 2
                                }
                                "C" -> {
                                    profileNumber = 3
                                }
                                "D" -> {
                                    profileNumber = 4
                                }
                                "E" -> {
                                    profileNumber = 5
                                }

                            }

                            MyApplication.instance?.mGetFonmatikRoboInfoResponse?.characterTestResult =
                                profileNumber

                            if ((mContext as RoboActivity).mIsOnlyYKT) {
                                (mContext as RoboActivity).finish()
                            } else {
                                (parentFragment as StepSecondFragment).nextStep()
                            }


                        }
                        // Dismissed on every response, successful or not; only a successful one
                        // navigates.
                        controlledDismiss(loadingDialog)
                    }

                    override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
                        controlledDismiss(loadingDialog)
                    }

                }, {
                    createPersonQuestionKayitRequest()
                })

        }

    }

    //For save robo answer
    private fun roboYKTAnswers() {
        // Sends the questionnaire answers held by the parent's question fragment, or an empty list
        // when that fragment is absent. Unlike the other two requests, no retry action is passed
        // here.
        val request = RoboYKTAnswersRequest()
        request.pid = MyApplication.instance?.pid

        request.answerList =
            (parentFragment as StepSecondFragment).mRoboQuestionFragment?.mAnswerList ?: arrayListOf()

        val client = ApiClient.client?.create(ApiInterface::class.java)

        val call = client?.roboYKTAnswers(request)

        if (call != null) {
            call.RequestBuilder(mContext,
                object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    }

                })
        }
    }


    /**
     * Fetches the profile list from the question service, sending an empty answer list and the
     * current access token as the session id. It then picks the profile that matches the stored
     * test result.
     */
    private fun getAndSetProfile(context: Context) {
        val request = InterviewRequest()

        request.sessionId = MyApplication.instance?.mTokenResponse?.access_token
        request.answerList = arrayListOf()


        //Yukleniyor iconunu goster
        val loadingDialog =
            DialogUtils.createLoadingDialog(context)

        val client = ApiClientRoboQuestion.client?.create(ApiInterface::class.java)

        val call = client?.getRoboQuestion(request)

        if (call != null) {
            call.RequestBuilder(mContext,
                object : Callback<InterviewResponse> {
                    override fun onResponse(
                        call: Call<InterviewResponse>,
                        response: Response<InterviewResponse>
                    ) {

                        (parentFragment as StepSecondFragment).secondFragmentBinding.pb12.progress =
                            100
                        // On any response, successful or not, the parent's step indicator is
                        // marked complete: both progress bars go to 100 and the second step gets
                        // the active background.
                        GlobalFun.changeBackground(
                            mContext,
                            (parentFragment as StepSecondFragment).secondFragmentBinding.tvSecond,
                            R.drawable.step_background_active
                        )

                        (parentFragment as StepSecondFragment).secondFragmentBinding.pb21.progress =
                            100

                        val mCharacterTestResult =
                            MyApplication.instance?.mGetFonmatikRoboInfoResponse?.characterTestResult

                        // Turns the stored number back into a profile id: 1 becomes A and so on up
                        // to 5 becoming E. Null or any other number gives an empty id, which
                        // matches no profile unless one has an empty id, and mSelectedProfile then
                        // stays unchanged.
                        val characterTestResult: String = when (mCharacterTestResult) {
                            1 -> {
                                "A"
                            }
                            2 -> {
                                "B"
                            }
                            3 -> {
                                "C"
                            }
                            4 -> {
                                "D"
                            }
                            5 -> {
                                "E"
                            }
                            else -> {
                                ""
                            }

                        }



                        // A missing body gives an empty list, and if several profiles share the id
                        // the last one wins. Both parent fields receive the same result, so
                        // nextButtonClickFun asks for no confirmation until the two differ.
                        for (item in response.body()?.profiles ?: arrayListOf()) {
                            if (item.id == characterTestResult) {
                                mSelectedProfile = item
                            }
                        }


                        (parentFragment as StepSecondFragment).mSelectedProfileFirst =
                            mSelectedProfile
                        (parentFragment as StepSecondFragment).selectedProfile = mSelectedProfile


                        (mContext as RoboActivity).mProfileList = response.body()?.profiles


                        // The risk profile name is derived only when the info response carries an
                        // rpaScore.
                        if (MyApplication.instance?.mGetFonmatikRoboInfoResponse?.rpaScore != null) {
                            (mContext as RoboActivity).mRiskProfile =
                                GlobalFun.getRiskProfileName(response.body()?.profiles ?: arrayListOf())
                        }

                        // Views and buttons are built only now, once mSelectedProfile is known.
                        setupViews()
                        setupButton()
                        controlledDismiss(loadingDialog)
                    }

                    override fun onFailure(call: Call<InterviewResponse>, t: Throwable) {
                        controlledDismiss(loadingDialog)
                    }

                }, {
                    // Retry action for RequestBuilder; it sends the fetch again with the same
                    // context.
                    getAndSetProfile(context)

                })

        }
    }
}
