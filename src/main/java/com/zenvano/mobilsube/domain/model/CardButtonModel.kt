/*
 * Button model that defaults to the CARD type and carries an optional Bundle plus a callback
 * taking a Bundle.
 */
package com.zenvano.mobilsube.domain.model

import android.os.Bundle

import java.io.Serializable

class CardButtonModel(
    var putData: Bundle? = null,
    var triggerAnyLogic: (putData: Bundle) -> Unit,
    override val buttonType: ButtonType = ButtonType.CARD,
) : BaseButtonModel(), Serializable
