/*
 * Forwards both calls unchanged to AlipayHelper, so results and callback order are whatever
 * AlipayHelper gives.
 */
package app.support

import android.content.Context

/** Alipay sign-in under the names AlipayLoginActivity uses; see [AlipayHelper]. */
object AlipayAuth {

    @JvmStatic
    fun isInstalled(context: Context): Boolean = AlipayHelper.isAlipayInstalled(context)

    @JvmStatic
    fun login(onSuccess: () -> Unit, onBizSuccess: () -> Unit, onFailed: (Int, String?) -> Unit) =
        AlipayHelper.authorize(onSuccess, onBizSuccess, onFailed)
}
