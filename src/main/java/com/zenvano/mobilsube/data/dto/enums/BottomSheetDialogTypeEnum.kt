/*
 * Four constants, declared with the numbers 0 to 3 in declaration order.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class BottomSheetDialogTypeEnum(value: Int) {
        Warning(0),
        Loading(1),
        Success(2),
        Error(3)
}
