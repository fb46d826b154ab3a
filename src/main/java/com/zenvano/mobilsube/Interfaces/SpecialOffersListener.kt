/*
 * Two callbacks: interested carries the OfferedProduct, while not_interested carries no data.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.models.Main.OfferedProduct

interface SpecialOffersListener {
    fun interested(model:OfferedProduct);
    fun not_interested();
}
