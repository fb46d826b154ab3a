/*
 * Lists the permission request kinds, and ties each one to a fixed question name string.
 */
package com.zenvano.mobilsube.Model

enum class CustomerPermissionRequestEnum {
    EMAIL {
        override val fenixQuestionName: String
            get() = "ClientCont.11"
    },
    MOBILE {
        override val fenixQuestionName: String
            get() = "ClientCont.12"
    },
    SMS {
        override val fenixQuestionName: String
            get() = "ClientCont.13"
    },
    SOCIAL_MEDIA {
        override val fenixQuestionName: String
            get() = "ClientCont.14"
    },
    KVKK_IZIN {
        override val fenixQuestionName: String
            get() = "KISISELVERI"
    },
    NO_PERMISSION {
        override val fenixQuestionName: String
            get() = ""
    };

    /**
     * This property is abstract, so any new constant must override it or the enum won't compile;
     * each getter returns the same literal on every call.
     */
    abstract val fenixQuestionName: String
}
