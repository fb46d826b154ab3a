/*
 * Card button holding an optional Bundle and a callback that takes a Bundle.
 */
package com.zenvano.mobilsube.Model

import android.os.Bundle
import java.io.Serializable

class CardButtonModel(
    var putData: Bundle? = null,
    var triggerAnyLogic: (Bundle) -> Unit,
    override val buttonType: ButtonType = ButtonType.CARD
) : BaseButtonModel(), Serializable
