package com.zenvano.mobilsube

import android.app.Application
import android.content.Context
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.SingleSessionKeysEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionMainPageResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsResponse
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import dagger.hilt.android.HiltAndroidApp

/**
 * Holds the session: the token, the customer's cached answers and the flags of this run. A logout
 * replaces the instance (MyApplication.clear), so all of it starts empty again.
 */
@HiltAndroidApp(Application::class)
open class BaseApplication : Hilt_BaseApplication() {

    var pid: String? = null
    var mTokenResponse: TokenResponse? = null
    var expireTimeStamp: Long? = null
    var mGetMainPageDataResponse: GetMainPageDataResponse? = null
    var mGetBesMainPageData: GetMainPageDataResponse? = null
    var mGetFonmatikRoboInfoResponse: GetFonmatikRoboInfoResponse? = null
    var mFonmatikRoboEligibleResponse: FonmatikRoboEligibleResponse? = null
    var mGetEligibleProductsResponse: GetEligibleProductsResponse? = null
    var mGetFundDistributionMainPageResponse: GetFundDistributionMainPageResponse? = null
    var mGetContactsResponse: GetContactsResponse? = null
    var mGetDiscoverInfoResponse: GetDiscoverInfoResponse? = null
    var mGetNotificationsResponse: GetNotificationsResponse? = null
    var mGetNotificationsDeviceResponse: GetNotificationsResponse? = null
    var emailContact: Contact? = null
    var email: String? = null
    var deviceId: String? = null
    var deviceModel: String? = null

    // -1 is no tab: the bottom navigation stays hidden
    var selectedMenu: Int = -1
    var menuStack: ArrayList<String> = arrayListOf()
    var lastIntent: String? = null
    // Screens started and not yet stopped (BaseActivity): none means the app is in the background.
    var startedScreens = 0
    var isThereServiceCall: Boolean = false
    var evamLoginCalled: Boolean = false

    private var phone: String? = null
    private var fcmToken: String? = null
    private val cameWithData = HashMap<CameWithDataEnum, String>()
    private val saleLogicControl = HashMap<SaleLogicKeysEnum, Boolean>()
    private val singleSessionStatus = HashMap<SingleSessionKeysEnum, Boolean>()

    val isUserLoggedIn: Boolean get() = mTokenResponse != null

    fun getPhone(): String? = phone

    fun setPhone(value: String?) {
        phone = value
    }

    fun setNewFcmToken(token: String) {
        fcmToken = token
    }

    fun getCameWithData(key: CameWithDataEnum): String? = cameWithData[key]

    fun setCameWithData(key: CameWithDataEnum, value: String) {
        cameWithData[key] = value
    }

    fun clearCameWithData() = cameWithData.clear()

    fun getSaleLogicControl(key: SaleLogicKeysEnum): Boolean? = saleLogicControl[key]

    fun setSaleLogicControl(key: SaleLogicKeysEnum, value: Boolean) {
        saleLogicControl[key] = value
    }

    // A popup asked once per session reads false until it is marked
    fun getSingleSessionStatus(key: SingleSessionKeysEnum): Boolean = singleSessionStatus[key] ?: false

    fun setSingleSessionStatus(key: SingleSessionKeysEnum, value: Boolean = true) {
        singleSessionStatus[key] = value
    }

    fun clearSingleSessionStatus() = singleSessionStatus.clear()

    // The marketing SDK behind these page and login events is not part of this build: they record nothing.
    fun sendEvamPageInEvent(page: String, context: Context) {}

    fun evamLogin() {
        evamLoginCalled = true
    }
}
