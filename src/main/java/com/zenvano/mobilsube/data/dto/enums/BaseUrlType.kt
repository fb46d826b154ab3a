/*
 * Lists the server environments the app can point at, and gives each constant an API base address,
 * a login category, a display label, a second service address and a builder for a web address that
 * carries a code and a state in its query. Each constant overrides all five abstract members, so a
 * caller holding one BaseUrlType reads a whole, consistent environment without branching. A
 * constant is picked either by Gson, which maps the annotated string, or by getUrlType, which
 * matches constant names. The two agree because every annotation equals its constant's name.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * Declaration order is the order values() returns and the order getUrlType walks; Prod comes last.
 */
enum class BaseUrlType {
    /**
     * Gson writes and reads this constant as the string Test0. Gson's enum adapter turns an
     * unknown string into null rather than throwing.
     */
    @SerializedName("Test0")
    Test0 {
        // A computed getter with no backing field, so every read returns the same literal. The
        // address carries an explicit port and ends with a slash.
        override val apiBaseUrl: String
            get() = "https://api-test.example:44305/"

        // Test0 to Test2 report TEST, Uat0 to Uat5 report UAT and only Prod reports PROD, so
        // loginType sorts the nine constants into three groups.
        override val loginType: LoginType
            get() = LoginType.TEST

        // Test1, Test2 and Uat1 to Uat5 add an AP number to their label; Test0, Uat0 and Prod do
        // not.
        override fun endPointName(): String {
            return "TEST"
        }

        // Every constant except Prod returns this same literal, so a change here leaves the other
        // eight copies as they are.
        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        // codeVerifier and state are spliced into the query text unencoded, so characters such as
        // & or # in them would change the query. For example, codeVerifier abc and state xyz end
        // the result with ?code=abc&state=xyz.
        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://portal-test.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Test1")
    Test1 {
        override val apiBaseUrl: String
            get() = "https://test-ap01.example:44305/"

        override val loginType: LoginType
            get() = LoginType.TEST

        override fun endPointName(): String {
            return "TEST AP01"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        // Here the host equals this constant's apiBaseUrl host without the port, as it does for
        // all six Uat constants. Test0 and Prod use a different host from their apiBaseUrl.
        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://test-ap01.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Test2")
    Test2 {
        override val apiBaseUrl: String
            get() = "https://test-ap02.example:44305/"

        override val loginType: LoginType
            get() = LoginType.TEST

        override fun endPointName(): String {
            return "TEST AP02"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://test-ap02.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat0")
    Uat0 {
        override val apiBaseUrl: String
            get() = "https://uat.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat1")
    Uat1 {
        override val apiBaseUrl: String
            get() = "https://uat-ap01.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT AP01"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat-ap01.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat2")
    Uat2 {
        override val apiBaseUrl: String
            get() = "https://uat-ap02.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT AP02"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat-ap02.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat3")
    Uat3 {
        override val apiBaseUrl: String
            get() = "https://uat-ap03.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT AP03"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat-ap03.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat4")
    Uat4 {
        override val apiBaseUrl: String
            get() = "https://uat-ap04.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT AP04"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat-ap04.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Uat5")
    Uat5 {
        override val apiBaseUrl: String
            get() = "https://uat-ap05.example:44305/"

        override val loginType: LoginType
            get() = LoginType.UAT

        override fun endPointName(): String {
            return "UAT AP05"
        }

        override val roboUrl: String
            get() = "http://10.9.8.45:7011/"

        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://uat-ap05.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    },
    @SerializedName("Prod")
    Prod {
        override val apiBaseUrl: String
            get() = "https://api-prod.example:44305/"

        override val loginType: LoginType
            get() = LoginType.PROD

        override fun endPointName(): String {
            return "PROD"
        }

        // Prod is the only constant whose roboUrl differs from the value shared by the other
        // eight.
        override val roboUrl: String
            get() = "https://tools.example/"

        // As in every constant, the returned address has no explicit port, unlike apiBaseUrl.
        override fun getEutUrl(codeVerifier: String, state: String): String {
            return "https://branch-prod.example/Account/ahemobilelogin?code=$codeVerifier&state=$state"
        }
    };

    /**
     * These members are abstract, so any new constant must supply all five or the enum does not
     * compile.
     */
    abstract val apiBaseUrl: String

    abstract val loginType: LoginType

    abstract fun endPointName(): String

    abstract fun getEutUrl(codeVerifier: String, state: String): String

    abstract val roboUrl: String

    companion object {

        /**
         * The match against the Kotlin constant name is exact and case-sensitive, so test0 or a
         * name with a trailing space returns null; callers must handle that null.
         */
        fun getUrlType(type: String): BaseUrlType? {
            // Constant names are unique, so at most one can match, and the loop returns at the
            // first hit.
            for (c in values()) {
                if (c.name == type) {
                    return c
                }
            }
            // Any string that matches no constant name ends up here.
            return null
        }
    }
}
