/*
 * Connects the withdrawal pages to Alipay authorisation and to the backend's user data. Each
 * authorize run stores a fresh token in pending, and only the callback whose token still matches
 * acts; resetState clears the token so a late answer does nothing. fetchUserInfo turns the
 * callback-based ApiService call into a single-item Observable built from the raw data text. The
 * install, availability and login checks forward to the PackageManager and AppSettings2.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import com.alipay.sdk.app.OpenAuthTask
import com.pelvivel.superpower.app.SuperPowerApplication
import io.reactivex.Observable
import org.json.JSONObject

/**
 * Alipay sign-in for withdrawals, and the user's state the withdrawal pages ask for.
 *
 * [authorize] runs the Alipay SDK's authorisation ([OpenAuthTask], account auth) from the activity
 * on screen: [OpenAuthTask.OK] is the authorisation ([authorize]'s onSuccess); the account then
 * counts as bound for Alipay withdrawals (AppSettings2.analyticsEnabled, the flag
 * WithdrawalChannelDialog reads) and onBizSuccess follows. Any other answer is onFailed(code, memo).
 * The app's scheme and the authorisation URL are hidden strings of the app.
 */
object AlipayHelper {

    /** The Alipay app's package. */
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    @JvmStatic
    val instance: AlipayHelper
        get() = this

    /** The authorisation whose answer is awaited; [resetState] forgets it. */
    @Volatile
    private var pending: Any? = null

    /** Whether the Alipay app is installed. */
    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line means the app is installed.
        context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Whether authorisation can run: the Alipay app is installed (the pages say "not installed" otherwise). */
    @JvmStatic
    fun isAuthorized(context: Context): Boolean = isAlipayInstalled(context)

    /** Whether the user is logged in. */
    fun isLoggedIn(): Boolean = AppSettings2.isLoggedIn()

    /** [isLoggedIn] under the name WithdrawalTaskDialog uses. */
    @JvmStatic
    fun isAvailable(): Boolean = isLoggedIn()

    /** Forgets an authorisation still under way: its late answer is ignored. */
    fun resetState() {
        pending = null
    }

    @JvmStatic
    fun authorize(
        onSuccess: () -> Unit,
        onBizSuccess: () -> Unit,
        onFailed: (Int, String?) -> Unit,
    ) {
        // Authorisation needs a live activity. With none, or one that is finishing, the caller
        // gets SYS_ERR with a null memo at once, and pending keeps whatever it held.
        val activity = SuperPowerApplication.baseActivityRef.get()
        if (activity == null || activity.isFinishing) {
            onFailed(OpenAuthTask.SYS_ERR, null)
            return
        }
        // A new identity object for each run. A later authorize replaces it and resetState clears
        // it, so the earlier run's callback fails the identity check and returns without calling
        // anything.
        val token = Any()
        pending = token
        val params = hashMapOf("url" to StringDecoder.decode(""))
        OpenAuthTask(activity).execute(
            StringDecoder.decode(""),
            OpenAuthTask.BizType.AccountAuth,
            params,
            { resultCode, memo, _ ->
                if (pending !== token) return@execute
                // Cleared before the callbacks run, so a second answer for the same run is
                // ignored.
                pending = null
                if (resultCode == OpenAuthTask.OK) {
                    // Order matters here: onSuccess runs before the bound flag is set, and
                    // onBizSuccess runs after it, so onBizSuccess always sees the account marked
                    // as bound.
                    onSuccess()
                    AppSettings2.analyticsEnabled = true
                    onBizSuccess()
                } else {
                    onFailed(resultCode, memo)
                }
            },
            true
        )
    }

    /** The user's data as the backend's user/info answer gives it, as JSON. */
    @JvmStatic
    fun fetchUserInfo(): Observable<JSONObject> = Observable.create { emitter ->
        ApiService.getInstance().requestUserInfo(object : ResultSink<UserInfo> {
            // The parsed UserInfo is not used. The Observable is built from the raw text that
            // ApiExecutor hands to onText right after onSuccess.
            override fun onSuccess(result: UserInfo) {
            }

            override fun onText(text: String) {
                if (emitter.isDisposed) return
                // An absent or JSON-null data field arrives as empty text, which JSONObject
                // rejects, so the Observable then errors instead of emitting.
                try {
                    emitter.onNext(JSONObject(text))
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }

            override fun onError(response: ApiResponse) {
                // Backend refusals and network failures reach subscribers wrapped by ErrorMapper,
                // unless the subscription is already disposed.
                if (!emitter.isDisposed) emitter.onError(ErrorMapper(response))
            }
        })
    }

    /** Fetches the user's data again and applies it (FeatureFlags.fetchRewardConfig). */
    @JvmStatic
    fun refresh() = FeatureFlags.fetchRewardConfig()
}
