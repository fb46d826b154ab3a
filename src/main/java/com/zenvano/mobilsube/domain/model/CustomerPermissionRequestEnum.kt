/*
 * Lists the kinds of customer permission. Each constant overrides the abstract getter with its own
 * fixed fenixQuestionName string.
 */
package com.zenvano.mobilsube.domain.model

enum class CustomerPermissionRequestEnum {

    EMAIL {
        override val fenixQuestionName: String get() = "ClientCont.11"
    },
    MOBILE {
        override val fenixQuestionName: String get() = "ClientCont.12"
    },
    SMS {
        override val fenixQuestionName: String get() = "ClientCont.13"
    },
    SOCIAL_MEDIA {
        override val fenixQuestionName: String get() = "ClientCont.14"
    },
    KVKK_IZIN {
        override val fenixQuestionName: String get() = "KISISELVERI"
    },
    NO_PERMISSION {
        override val fenixQuestionName: String get() = ""
    },
    ;

    /**
     * Being abstract, this must be overridden by every constant. Each getter returns a literal, so
     * the value is the same on every read.
     */
    abstract val fenixQuestionName : String
}
