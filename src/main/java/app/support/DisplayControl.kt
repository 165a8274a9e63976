/*
 * Gathers small UI steps in one object: a set of scene names, a reward-video call that adapts the
 * failure callback, a toast, an in-app web page and the withdrawal dialogs. instance is the object
 * itself, for Java callers that expect a field.
 */
package app.support

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.ui.WebViewActivity
import app.support.RewardModel.RewardResult

/**
 * Which reward-video scenes were shown in the flows FLAdLoader remembers (record / clear), and
 * the "watch a video for this task" step of the task dialogs (show).
 *
 * The user centres' steps for a user who is not logged in: showMessage (a toast with the given text)
 * and open (the in-app web page at the given address).
 *
 * The shake page's withdraw buttons: openPage (the withdrawal dialogs, as the home page's withdraw
 * entry opens them, told which page the user comes from).
 */
object DisplayControl {
    @JvmField
    val instance: DisplayControl = this

    /**
     * LinkedHashSet keeps first-seen order and drops repeats. record and clear lock the object, so
     * calls from several threads do not interleave.
     */
    private val scenes = LinkedHashSet<String>()

    @Synchronized
    fun record(scene: String?) {
        // A null scene is skipped, not stored.
        if (scene != null) scenes.add(scene)
    }

    @Synchronized
    fun clear() {
        scenes.clear()
    }

    /**
     * Shows a reward video for the task tagged adId (RewardAdManager.showRewardAd); onSuccess gets
     * the reward, onFail runs when there is none.
     */
    @JvmStatic
    fun show(activity: Activity?, adId: String, onSuccess: (RewardResult) -> Unit, onFail: () -> Unit) {
        // The two failure arguments are dropped, so onFail cannot tell why no reward came.
        RewardAdManager.showRewardAd(
            activity = activity,
            page = adId,
            onSuccess = onSuccess,
            onFailure = { _, _ -> onFail() }
        )
    }

    fun showMessage(activity: Activity?, message: String?) {
        ToastMaker.makeToast(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun open(activity: Activity?, url: String?) = WebViewActivity.startWebViewActivity(activity, url, null)

    /** Opens the withdrawal dialogs (ActivityNavigator.showWithdrawalFromActivity) for a user coming from [page]. */
    @JvmStatic
    fun openPage(activity: Activity?, page: String?) =
        ActivityNavigator.showWithdrawalFromActivity(page, activity as? FragmentActivity)
}
