/*
 * Item click callback that carries the clicked position and its EndPointData.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.Fragments.LoginLeft.Model.EndPointData

interface LeftEndPointInterface {
    fun clickedItem(position: Int, data: EndPointData)

}
