package app.support

import android.app.Activity
import app.support.RewardModel.RewardResult

/**
 * Which reward-video scenes were shown in the flows FLAdLoader remembers (record / clear), and
 * the "watch a video for this task" step of the task dialogs (show).
 *
 * Not here: open / openPage / showMessage (UserCenter, OrganUserCenter and Shark fragments), whose
 * callers give nothing to tell what they open.
 */
object DisplayControl {
    @JvmField
    val instance: DisplayControl = this

    private val scenes = LinkedHashSet<String>()

    @Synchronized
    fun record(scene: String?) {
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
        RewardAdManager.showRewardAd(
            activity = activity,
            page = adId,
            onSuccess = onSuccess,
            onFailure = { _, _ -> onFail() }
        )
    }
}
