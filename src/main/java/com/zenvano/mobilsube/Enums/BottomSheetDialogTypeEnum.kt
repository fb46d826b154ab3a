/*
 * Dialog kinds; value is not kept, since it lacks val.
 */
package com.zenvano.mobilsube.Enums

enum class BottomSheetDialogTypeEnum(value: Int) {
    Warning(0),
    Loading(value = 1),
    Success(value = 2),
    Error(value = 3)
}
