/*
 * Dismissal callback that hands the implementer a non-null Bundle of results.
 */
package com.zenvano.mobilsube.Interfaces

import android.os.Bundle

interface FragmenDissmisListener {
   fun dissmissed(bundle: Bundle)
}
