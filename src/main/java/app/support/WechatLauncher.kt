/*
 * Builds a fresh registered WeChat API client on every call, then either sends an auth request
 * with the user-info scope or opens the WeChat app.
 */
package app.support

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.dialog.LoginWxFailDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat through the WeChat OpenSDK: [login] sends the WeChat login request (the answer comes back
 * through WeChat's callback activity); when WeChat is not installed or the request cannot be sent,
 * LoginWxFailDialog offers to try again. [launch] opens WeChat (the withdrawal task's step), or
 * logs in when asked to. The app id is a hidden string of the app.
 */
object WechatLauncher {

    /** The WeChat login scope that gives the user's profile. */
    private const val SCOPE_USER_INFO = "snsapi_userinfo"

    /** This object under the name NewUserGuideDialog uses. */
    @JvmStatic
    val launcher: WechatLauncher
        get() = this

    private fun api(context: Context): IWXAPI {
        val appId = StringDecoder.decode("")
        // The application context is used when there is one, the given context otherwise.
        return WXAPIFactory.createWXAPI(context.applicationContext ?: context, appId, true).also {
            it.registerApp(appId)
        }
    }

    /**
     * Sends the login request; [pageFrom] (where the login started) goes with it as its state.
     * [highPriceUserGuide] is handed to the fail dialog, whose retry logs in the same way.
     */
    @JvmStatic
    @JvmOverloads
    fun login(activity: FragmentActivity, pageFrom: String? = null, highPriceUserGuide: Boolean = false) {
        val api = api(activity)
        val request = SendAuth.Req().apply {
            scope = SCOPE_USER_INFO
            state = pageFrom ?: ""
        }
        // Installation is checked first and && stops there, so sendReq is tried only with WeChat
        // present; false from either step leads to the fail dialog.
        val sent = api.isWXAppInstalled() && api.sendReq(request)
        // A dialog fragment cannot be shown on a finishing or destroyed activity, so a failure
        // then shows nothing.
        if (!sent && !activity.isFinishing && !activity.isDestroyed) {
            // The current time as the fragment tag makes each dialog's tag distinct.
            LoginWxFailDialog.create(isHighPriceUserGuide = highPriceUserGuide)
                .show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /** Opens WeChat; with [login] true, logs in instead ([login]). */
    @JvmStatic
    @JvmOverloads
    fun launch(activity: FragmentActivity, pageFrom: String?, login: Boolean = false) {
        if (login) {
            // The login path passes no high-price flag, so its fail dialog gets false.
            login(activity, pageFrom)
            return
        }
        val api = api(activity)
        // Without WeChat installed nothing happens and the caller is not told.
        if (api.isWXAppInstalled()) {
            api.openWXApp()
        }
    }
}
