/*
 * Enumerates the seven items of the pension EGP detail page. Each item pairs a fixed position with
 * an item type, which it supplies by overriding the abstract itemType property.
 */
package com.zenvano.mobilsube.domain.enums

/**
 * Each position equals the entry's declaration ordinal, 0 through 6, so reordering entries without
 * renumbering them would make position and ordinal disagree.
 */
enum class PensionEGPDetailPageItems(val position: Int) {
    STARTING_RETIREMENT_SAVINGS(0) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.TimeLine
    },
    TOTAL_SALARY_PAID_TO_DATE(1) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.TimeLine
    },
    TODAYS_RETIREMENT_SAVINGS(2) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.TimeLine
    },
    MY_INCOME_INFORMATION(3) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.ActionButton
    },
    FUNDS(4) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.ActionButton
    },
    ACCOUNT_INFORMATION(5) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.ActionButton
    },
    BES_CALCULATOR(6) {
        override val itemType: PensionEGPDetailPageItemEnum
            get() = PensionEGPDetailPageItemEnum.TestCard
    };

    /**
     * Every entry overrides this. The first three return TimeLine, the next three return
     * ActionButton, and only BES_CALCULATOR returns TestCard.
     */
    abstract val itemType: PensionEGPDetailPageItemEnum
}
