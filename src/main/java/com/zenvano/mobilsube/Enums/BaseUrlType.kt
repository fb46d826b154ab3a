/*
 * Picks the server environment the app talks to: each constant supplies a login page URL, an API
 * base URL, a getRoboUrl address, a display name and a LoginType. A caller chooses one constant,
 * for example from a stored name through getUrlType, and reads every address from it, so switching
 * environments changes them all together. Test and Uat constants differ from each other only in
 * host prefix and display name, and all of them return the same getRoboUrl value. No member holds
 * state; every result is a constant or a string built from the arguments.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class BaseUrlType {
    /**
     * Each serialized name equals the constant name, so Gson output can be fed back to getUrlType.
     */
    @SerializedName("Test0")
    Test0 {
        override fun endPointName() = "TEST"

        // Both arguments are inserted as given, with no URL encoding, so they must already be safe
        // in a query string; codeVerifier "abc" and state "s1" end the URL with
        // ?code=abc&state=s1.
        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://test.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://test-api.portal.example:44305/"
        // LoginType groups environments: the three Test constants give TEST, the six Uat ones give
        // UAT, and Prod gives PROD.
        override fun getLoginType() = LoginType.TEST
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Test1")
    Test1 {
        override fun endPointName() = "TEST AP01"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://testap01.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://testap01.portal.example:44305/"
        override fun getLoginType() = LoginType.TEST
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Test2")
    Test2 {
        override fun endPointName() = "TEST AP02"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://testap02.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://testap02.portal.example:44305/"
        override fun getLoginType() = LoginType.TEST
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat0")
    Uat0 {
        override fun endPointName() = "UAT"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uat.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uat.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat1")
    Uat1 {
        override fun endPointName() = "UAT AP01"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uatap01.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uatap01.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat2")
    Uat2 {
        override fun endPointName() = "UAT AP02"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uatap02.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uatap02.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat3")
    Uat3 {
        override fun endPointName() = "UAT AP03"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uatap03.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uatap03.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat4")
    Uat4 {
        override fun endPointName() = "UAT AP04"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uatap04.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uatap04.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Uat5")
    Uat5 {
        override fun endPointName() = "UAT AP05"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://uatap05.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        override fun getApiBaseUrl() = "https://uatap05.portal.example:44305/"
        override fun getLoginType() = LoginType.UAT
        override fun getRoboUrl() = "http://10.9.8.45:7011/"

    },
    @SerializedName("Prod")
    Prod {
        override fun endPointName() = "PROD"

        override fun getEutUrl(codeVerifier: String, state: String) =
            "https://branch.portal.example/Account/ahemobilelogin?code=${codeVerifier}&state=${state}"

        // Here, as in Test0, the API host prefix differs from the login page host prefix; the
        // other constants use one prefix for both.
        override fun getApiBaseUrl() = "https://prod.portal.example:44305/"
        override fun getLoginType() = LoginType.PROD
        // Prod is the only constant with its own getRoboUrl value.
        override fun getRoboUrl() = "https://tools.portal.example/"

    };

    /**
     * Every constant must override all five abstract members, or the enum does not compile.
     */
    abstract fun getEutUrl(codeVerifier: String, state: String): String
    abstract fun endPointName(): String
    abstract fun getRoboUrl(): String
    abstract fun getApiBaseUrl(): String
    abstract fun getLoginType(): LoginType

    companion object {
        /**
         * Compares against the exact, case-sensitive constant name, not endPointName: "Uat2" gives
         * Uat2, while "uat2" or "UAT AP02" gives null.
         */
        fun getUrlType(type: String): BaseUrlType? {
            for (urlType in BaseUrlType.values()) {
                if (urlType.name == type) {
                    return urlType
                }
            }
            // Null for an unknown or empty name, so callers choose their own fallback.
            return null
        }
    }

}
