package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**Listede sıralama işlemlerinde kullanılan enum*/
enum class SortType {
    /**
     * Default is a third state, separate from both directions.
     */
    Default,
    Ascending,
    Descending
}
