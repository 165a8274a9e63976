/*
 * Builds analytics events as JSON objects keyed by short field names and passes each one, with an
 * event name, to EventTracker.onEvent. The direct reporters build their payload in the private
 * send helper, which drops null fields. Each *Async method schedules a matching send* method on
 * the ExecutorHolder executor, and that method builds its JSONObject field by field.
 * attachClickListener and its aliases put a ClickTouchListener on a view, but only while
 * ConfigHelper.canShowReward() is true. The object keeps no mutable state of its own; it reads
 * ConfigHelper, AppSettings2 and GameStatus at the moment a payload is built. A JSONException from
 * put is caught and not rethrown, so a failed field never reaches the caller.
 */
package app.support

import android.text.TextUtils
import android.view.View

import com.pelvivel.superpower.app.SuperPowerApplication

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * 异步逻辑，将事件加入线程池中上报
 */
object EventReporter {

    //-----------点击事件--------------//
    fun attachClickListener(view: View, careType: String = "", clickParam: String = "REWARD") {
        // The gate is checked once, at attach time. If canShowReward() is false, the view is left
        // as it is, with any existing touch listener, and a later change of the flag does not
        // attach anything.
        if (ConfigHelper.canShowReward()) {
            // setOnTouchListener replaces whatever touch listener the view had. ClickTouchListener
            // takes clickParam first and careType second, which is the reverse of this method's
            // parameter order.
            view.setOnTouchListener(ClickTouchListener(clickParam, careType))
        }
    }


    /**
     * Points at this same object, so Java code can write EventReporter.instance instead of
     * EventReporter.INSTANCE. Both names reach one object and share the same behaviour.
     */
    @JvmField
    val instance: EventReporter = this

    // The next four are attachClickListener under the names some callers use.
    fun trackView(view: View, careType: String) = attachClickListener(view, careType)

    /**
     * None of these aliases pass clickParam, so views attached through them always get the default
     * "REWARD".
     */
    fun trackViewClick(view: View, careType: String) = attachClickListener(view, careType)

    fun trackExposure(view: View, careType: String) = attachClickListener(view, careType)

    fun bindTipView(view: View, careType: String) = attachClickListener(view, careType)

    //-----------直接上报的事件---------------//
    // These send at once (the event queue itself works in the background). Each null argument is
    // left out of the payload.

    fun onEvent(name: String) {
        // Sends the event with an empty JSONObject, because no fields are passed to send.
        // report(name) below does the same.
        send(name)
    }

    fun report(name: String) {
        send(name)
    }

    fun report(
        category: String?,
        action: String? = null,
        label: String? = null,
        extra: String? = null,
        value: Any? = null
    ) {
        // The category becomes the event name. value goes through JSONObject.put's Object
        // overload, so a Number, Boolean or String keeps its JSON type.
        send(category, "action" to action, "label" to label, "extra" to extra, "value" to value)
    }

    fun trackEvent(eventName: String?, eventValue: String? = null) {
        // A null eventValue gives an empty payload. A null eventName is still passed on to
        // EventTracker.
        send(eventName, "value" to eventValue)
    }

    /** FeatureFlags' check results: the check's name and the figures it compared. */
    fun reportStat(
        name: String?,
        averageTarget: Number?,
        itemThreshold: Number?,
        minCount: Number?,
        total: Number?,
        average: Number?,
        successCount: Number?,
        recordCount: Number?,
        arg9: Any?,
        arg10: Any?
    ) {
        // Keys are snake_case forms of the parameter names; arg9 and arg10 keep their names as
        // they are. Each null figure is omitted, so a check that supplies only some figures sends
        // only those keys.
        send(
            name, "average_target" to averageTarget, "item_threshold" to itemThreshold,
            "min_count" to minCount, "total" to total, "average" to average,
            "success_count" to successCount, "record_count" to recordCount,
            "arg9" to arg9, "arg10" to arg10
        )
    }

    @JvmStatic
    fun reportStayTime(scene: String?, duration: String?) {
        send("stay_time", "scene" to scene, "duration" to duration)
    }

    fun reportPageView(page: String?) {
        send("page_view", "page" to page)
    }

    fun reportAction(action: String?, source: String?) {
        send("withdrawal_task", "action" to action, "source" to source)
    }

    fun reportEvent(value: String?, reason: String?) {
        send("lottery_withdrawal", "value" to value, "reason" to reason)
    }

    fun sendWithdrawalResult(amount: String?, page: String?, from: String?, result: String?) {
        send("withdrawal_result", "amount" to amount, "page" to page, "from" to from, "result" to result)
    }

    fun sendWithdrawalStatus(amount: String?, page: String?, status: String?, reason: String?) {
        send("withdrawal_status", "amount" to amount, "page" to page, "status" to status, "reason" to reason)
    }

    /** The widget guide page was shown: the bk_widget event of [widgetAsync]. */
    fun reportWidgetGuideShow(action: String?, page: String?, from: String?) {
        // Unlike the methods around it, this one does not send on the caller's thread. It goes
        // through widgetAsync, so the event is queued on the executor, and no click_id is passed.
        widgetAsync(action, page, from)
    }

    /**
     * Shared builder for the direct reporters: each pair whose value is non-null is put under its
     * key, in argument order, and then the event is sent.
     */
    private fun send(name: String?, vararg fields: Pair<String, Any?>) {
        val params = JSONObject()
        try {
            // The try wraps the whole loop. If one put throws, the loop stops there, and only the
            // fields added before it are in the payload. For example, a NaN average passed to
            // reportStat ends the payload after total.
            for ((key, value) in fields) {
                if (value != null) {
                    params.put(key, value)
                }
            }
        } catch (e: JSONException) {
        }
        // This call sits outside the try, so the event is sent even when a field failed. The
        // context comes from SuperPowerApplication.getInstance() on every call.
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(name, params)
    }

    //-----------异步上报事件---------------//
    fun lotteryResultAsync(result: String?) {
        // Each *Async method follows this pattern: the arguments are captured in a lambda and the
        // caller returns at once. The payload, including any ConfigHelper or AppSettings2 reads,
        // is built later on the executor thread, so it shows the state at run time, not at call
        // time.
        ExecutorHolder.getInstance().execute {
            sendLotteryResult(result)
        }
    }

    fun realWatchFailAsync(
        result: String? = null,
        cEcpm: Float? = null,
        tEcpm: Float? = null,
        tCount: Int? = null,
        sEcpm: Float? = null,
        aEcpm: Float? = null,
        oCount: Int? = null,
        aCount: Int? = null,
        iaChannel: String? = null,
        injected: Boolean? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // The ten values are passed in the same positional order that sendRealWatchFail
            // declares. Reordering either parameter list without the other would put figures under
            // the wrong keys.
            sendRealWatchFail(
                result,
                cEcpm,
                tEcpm,
                tCount,
                sEcpm,
                aEcpm,
                oCount,
                aCount,
                iaChannel,
                injected
            )
        }
    }

    fun realWatchChannelAsync(ibuAndChannel: String) {
        ExecutorHolder.getInstance().execute {
            // This uses the same s_real_w_fail event name as sendRealWatchFail, but sends only the
            // s_r_f_i_a_c field.
            sendRealWatchChannel(ibuAndChannel)
        }
    }

    fun realWatchFlagAsync(flag: Boolean) {
        ExecutorHolder.getInstance().execute {
            // This also sends s_real_w_fail, with only the s_r_f_i_n_j_r field set to the flag.
            sendRealWatchFlag(flag)
        }
    }

    fun taskRewardCountAsync(count:String){
        ExecutorHolder.getInstance().execute{
            sendTaskRewardCount(count)
        }
    }

    fun rewardGuideAsync(
        action: String? = null,
        page: String? = null,
        clickId: String? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // sendRewardGuide takes clickId before page, which is the reverse of this method's
            // order. The swap here keeps each value under its own key.
            sendRewardGuide(action, clickId, page)
        }
    }

    fun adRewardRealFailedAsync(feature: String, reason: String) {
        ExecutorHolder.getInstance().execute {
            sendAdRewardRealFailed(feature, reason)
        }
    }

    /**
     * When no process is given, the default label is sent under k_a_r_p.
     */
    fun adRewardFakeAsync(process: String = "v_a_r_p_s") {
        ExecutorHolder.getInstance().execute {
            sendAdRewardFake(process)
        }
    }

    fun interToRewardFailAsync(reason: String) {
        ExecutorHolder.getInstance().execute {
            sendInterToRewardFail(reason)
        }
    }

    fun adRewardRealAsync(process: String, reward: Long?) {
        ExecutorHolder.getInstance().execute {
            sendAdRewardReal(process, reward)
        }
    }

    fun rewardResultAsync(result: Boolean) {
        ExecutorHolder.getInstance().execute {
            sendRewardResult(result)
        }
    }

    fun homePageAsync(feature: String? = null, action: String? = null) {
        ExecutorHolder.getInstance().execute {
            // Either argument may be null. With both null, home_page is sent with an empty
            // payload.
            sendHomePage(feature, action)
        }
    }


    fun splashShowAsync(from: String?) {
        ExecutorHolder.getInstance().execute {
            // The splash event always carries action "show". Only from varies.
            sendSplashShow(from)
        }
    }

    fun withdrawCountdownAsync(action: String? = null, page: String? = null, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            // sendWithdrawCountdown is private, so this is the only way to send bk_w_c_c_d_time.
            sendWithdrawCountdown(action, page, clickId)
        }
    }

    fun alipaySuccessPopupAsync(
        feature: String? = null,
        action: String? = null,
        result: String? = null,
        from: String? = null
    ) {
        ExecutorHolder.getInstance().execute {
            sendAlipaySuccessPopup(feature, action, result, from)
        }
    }

    fun wechatLoginAsync(from: String?, action: String?) {
        ExecutorHolder.getInstance().execute {
            // The platform label added by sendWechatLogin is read when the task runs on the
            // executor.
            sendWechatLogin(from, action)
        }
    }

    fun bkAllWithdrawAsync(action: String?, page: String?, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            sendBkAllWithdraw(action, page, clickId)
        }
    }

    fun wechatWithdrawalAsync(
        amount: String? = null,
        page: String? = null,
        from: String? = null,
        result: String? = null,
        errorCode: String? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // The arguments are reordered to match sendWechatWithdrawal's (amount, result, page,
            // from, errorCode) order.
            sendWechatWithdrawal(amount, result, page, from, errorCode)
        }
    }

    fun sceneSwitchAsync(scene: String?, enabled: Boolean) {
        ExecutorHolder.getInstance().execute {
            // enabled is a non-null Boolean, so i_r_i_s is present in every s_e_s_a event.
            sendSceneSwitch(scene, enabled)
        }
    }

    fun fakeGuideAsync(action: String? = null, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            sendFakeGuide(action, clickId)
        }
    }

    fun gameQuestionAsync(
        from: String? = null,
        page: String? = null,
        action: String? = null,
        clickId: String? = null,
        result: String? = null,
        rightCount: Int? = null,
        wrongCount: Int? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // The counts are merged with GameStatus inside sendGameQuestion when the task runs,
            // not when this is called.
            sendGameQuestion(from, page, action, clickId, result, rightCount, wrongCount)
        }
    }

    fun withdrawalAdjustAsync(action: String, from: String, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            // action and from are non-null here, so both always appear in withdrawal_adjust.
            sendWithdrawalAdjust(action, from, clickId)
        }
    }

    fun homeLoginAsync(result: String? = null) {
        ExecutorHolder.getInstance().execute {
            sendHomeLoginResult(result)
        }
    }

    fun withdrawalDialogShowAsync(success: Boolean) {
        ExecutorHolder.getInstance().execute {
            // Only the boolean crosses the thread. sendWithdrawalDialogShow maps it to one of two
            // labels.
            sendWithdrawalDialogShow(success)
        }
    }

    fun withdrawalPageAsync(
        action: String? = null,
        page: String? = null,
        pageFrom: String? = null,
        clickId: String? = null,
        result: String? = null,
        pageOrigin: String? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // The arguments are reordered to match sendWithdrawalPage's (action, from, page,
            // result, clickId, pageOrigin) order. pageFrom becomes from, and pageOrigin is sent as
            // w_p_o.
            sendWithdrawalPage(action, pageFrom, page, result, clickId,pageOrigin)
        }
    }

    fun interactionScreenAsync(action: String) {
        ExecutorHolder.getInstance().execute {
            // A JSONException here is printed with printStackTrace, where most senders in this
            // object stay silent.
            sendInteractionScreen(action)
        }
    }

    fun interactionClickAsync(action: String, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            sendInteractionClick(action, clickId)
        }
    }

    fun maxTenProgressAsync(
        from: String? = null,
        page: String? = null,
        action: String? = null,
        clickId: String? = null,
        progress: Int? = null
    ) {
        ExecutorHolder.getInstance().execute {
            // progress stays an Int and is sent as a JSON number under progress.
            sendMaxTenProgress(from, page, action, clickId, progress)
        }
    }

    @JvmStatic
    fun rewardVideoAsync(from: String?, showtime: String?) {
        ExecutorHolder.getInstance().execute {
            // Both values are Strings, so showtime is sent as text, not as a number.
            sendRewardVideo(from, showtime)
        }
    }

    @JvmStatic
    fun wdTaskDetailAsync(feature: String?, action: String?, from: String? = null) {
        ExecutorHolder.getInstance().execute {
            // sendWdTaskDetail shares the wd_task event name with sendWdTask and adds feature,
            // action and k_u_p.
            sendWdTaskDetail(feature, action, from)
        }
    }

    @JvmStatic
    fun widgetAsync(action: String? = null, page: String? = null, from: String? = null, clickId: String? = null) {
        ExecutorHolder.getInstance().execute {
            // The arguments are reordered to match sendWidget's (action, from, page, clickId)
            // order.
            sendWidget(action, from, page, clickId)
        }
    }

    @JvmStatic
    fun wdTaskAsync(from: String?) {
        ExecutorHolder.getInstance().execute {
            // Only from is sent here, with no platform label.
            sendWdTask(from)
        }
    }

    @JvmStatic
    fun alipayAuthAsync(feature: String?, from: String?) {
        ExecutorHolder.getInstance().execute {
            sendAlipayAuthPage(feature, from)
        }
    }

    @JvmStatic
    fun withdrawalMethodsAsync(feature: String?, action: String?) {
        ExecutorHolder.getInstance().execute {
            sendWithdrawalMethodsPopup(feature, action)
        }
    }

    @JvmStatic
    fun postWidgetType(action: String?, type: String?) {
        ExecutorHolder.getInstance().execute {
            // This sends the same bk_widget event name as widgetAsync, but with action and type
            // fields in place of from, page and click_id.
            sendWidgetType(action, type)
        }
    }

    @JvmStatic
    fun installUserAsync(type: String?) {
        ExecutorHolder.getInstance().execute {
            sendInstallUser(type)
        }
    }

    //----------同步上报---------------//

    fun sendHomeLoginResult(result: String?) {
        // The rest of this section builds and sends on the calling thread. The public ones can be
        // called directly when the caller is already off the main thread.
        val params = JSONObject()
        try {
            // k_u_p is always put first. Its value comes from getUserPlatform, which reads
            // AppSettings2 at this moment.
            params.put("k_u_p", getUserPlatform())
            if (result != null) {
                params.put("result", result)
            }
        } catch (e: JSONException) {
        }

        // This call is outside the try, so h_l_n_u is sent even if a put failed.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("h_l_n_u", params)
    }

    fun sendWithdrawalAdjust(action: String, from: String, clickId: String?) {
        try {
            val params = JSONObject()
            params.put("action", action)
            params.put("from", from)
            if (clickId != null) {
                params.put("click_id", clickId)
            }
            // Here the send is inside the try, so a JSONException from any put skips the event
            // entirely. The same holds for every sender whose onEvent call sits inside its try
            // block.
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("withdrawal_adjust", params)
        } catch (e: JSONException) {
        }
    }

    fun sendWithdrawalDialogShow(success: Boolean) {
        try {
            // true maps to the first label and false to the second. Only the label, never the
            // boolean, is put under w_d_s_t.
            val evSateValue = if (success) {
                "v_w_d_s_r"
            } else {
                "v_w_d_s_f"
            }
            val params = JSONObject()
            params.put("w_d_s_t", evSateValue)
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("b_k_withdrawal_dialog_show", params)
        } catch (e: JSONException) {
        }
    }

    fun sendWithdrawalPage(
        action: String?,
        from: String?,
        page: String?,
        result: String?,
        clickId: String?,
        pageOrigin: String?
    ) {
        // Each non-null argument is added under its key. With all six null, withdrawal_page still
        // goes out with an empty payload, because the send is after the try.
        val params = JSONObject()
        try {
            if (action != null) {
                params.put("action", action)
            }
            if (from != null) {
                params.put("from", from)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (result != null) {
                params.put("result", result)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }
            if (pageOrigin != null) {
                params.put("w_p_o", pageOrigin)
            }
        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("withdrawal_page", params)
    }

    fun sendInteractionScreen(action: String) {
        try {
            val params = JSONObject()
            params.put("action", action)
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("v_in_sc", params)
        } catch (e: JSONException) {
            // The trace is printed, and the event is not sent.
            e.printStackTrace()
        }
    }

    fun sendInteractionClick(action: String, clickId: String?) {
        try {
            val params = JSONObject()
            params.put("action", action)
            if (clickId != null) {
                params.put("click_id", clickId)
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("v_in_s", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sendInstallUser(type: String?) {
        val params = JSONObject()
        try {
            if (type != null) {
                params.put("type", type)
            }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("install_user", params)
    }

    fun sendMaxTenProgress(
        from: String?,
        page: String?,
        action: String?,
        clickId: String?,
        progress: Int?
    ) {
        try {
            // Up to five fields, each skipped when null. The event name is b_max10_t.
            val params = JSONObject()
            if (from != null) {
                params.put("from", from)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (action != null) {
                params.put("action", action)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }
            if (progress != null) {
                params.put("progress", progress)
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("b_max10_t", params)
        } catch (e: JSONException) {
        }
    }

    fun sendLotteryResult(result: String?) {
        val params = JSONObject()
        try {
            if (result != null) {
                // The result is stored under p_r, not under result.
                params.put("p_r", result)
            }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("lottery_result", params)
    }

    fun sendRealWatchFail(
        result: String?,
        cEcpm: Float?,
        tEcpm: Float?,
        tCount: Int?,
        sEcpm: Float?,
        aEcpm: Float?,
        oCount: Int?,
        aCount: Int?,
        iaChannel: String?,
        injected: Boolean?
    ) {
        val params = JSONObject()
        try {
            if (result != null) {
                // Each of the ten arguments maps to its own fixed key. A null argument leaves its
                // key out, so a partial call such as only result sends only k_s_result.
                params.put("k_s_result", result)
            }
            if (cEcpm != null) {
                // Float values go through put's Object overload. A NaN or infinite figure throws
                // JSONException there, and the fields after it are not added. s_real_w_fail is
                // still sent, because the send is outside the try.
                params.put("s_r_f_c_e_cpm", cEcpm)
            }
            if (tEcpm != null) {
                params.put("s_r_f_t_e_cpm", tEcpm)
            }
            if (tCount != null) {
                params.put("s_r_f_t_c_c", tCount)
            }
            if (sEcpm != null) {
                params.put("s_r_f_s_e_cpm", sEcpm)
            }
            if (aEcpm != null) {
                params.put("s_r_f_a_e_cpm", aEcpm)
            }
            if (oCount != null) {
                params.put("s_r_f_o_c", oCount)
            }
            if (aCount != null) {
                params.put("s_r_f_a_c", aCount)
            }
            if (iaChannel != null) {
                params.put("s_r_f_i_a_c", iaChannel)
            }
            if (injected != null) {
                // The Boolean is stored as a JSON boolean, not as text.
                params.put("s_r_f_i_n_j_r",injected)
            }

        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("s_real_w_fail", params)
    }

    fun sendRealWatchChannel(ibuAndChannel: String) {
        try {
            val params = JSONObject()
            // This is the same key that sendRealWatchFail uses for iaChannel, sent alone in an
            // s_real_w_fail event.
            params.put("s_r_f_i_a_c", ibuAndChannel)
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("s_real_w_fail", params)
        } catch (ex: JSONException) {
        }
    }

    fun sendRealWatchFlag(flag: Boolean) {
        try {
            val params = JSONObject()
            // This is the same key that sendRealWatchFail uses for injected, sent alone.
            params.put("s_r_f_i_n_j_r", flag)
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("s_real_w_fail", params)
        } catch (ex: JSONException) {
        }
    }

    fun sendTaskRewardCount(count:String){
        try {
            val params = JSONObject()
            // count is a String, so it is sent as JSON text even when it holds digits.
            params.put("count", count)
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("task03_reward_count", params)
        } catch (ex: JSONException) {}
    }

    fun sendRewardGuide(
        action: String?,
        clickId: String?,
        page: String?
    ) {
        val params = JSONObject()
        try {
            if (action != null) {
                params.put("action", action)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }
            if (page != null) {
                params.put("page", page)
            }
            // The platform label is put after the optional fields, so r_w_g always has k_u_p, even
            // when action, clickId and page are all null.
            params.put("k_u_p", getUserPlatform())
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("r_w_g", params)
    }

    fun sendAdRewardRealFailed(feature: String, reason: String) {
        val params = JSONObject()
        try {
            // Both fields are non-null Strings, so each b_k_ad_reward_real_failed event carries
            // feature and reason.
            params.put("feature", feature)
            params.put("reason", reason)
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("b_k_ad_reward_real_failed", params)
        } catch (e: JSONException) {
        }
    }

    fun sendAdRewardFake(process: String) {
        val params = JSONObject()
        try {
            // The reward flag is read when this runs, so an async call reports the flag's value at
            // run time on the executor.
            val rewardState = if (ConfigHelper.canShowReward()) {
                "v_u_t_r"
            } else {
                "v_u_t_f"
            }
            // The process label goes under k_a_r_p and the derived flag label under k_u_t.
            params.put("k_a_r_p", process)
            params.put("k_u_t", rewardState)
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("b_k_ad_reward_fake", params)
        } catch (e: JSONException) {
        }
    }

    fun sendInterToRewardFail(reason: String) {
        try {
            val params = JSONObject()
            params.put("reason", reason)
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("sh_inte_to_rew_fai", params)
        } catch (e: JSONException) {
        }
    }

    fun sendAdRewardReal(process: String, reward: Long?) {
        val params = JSONObject()
        try {
            params.put("k_a_r_p", process)
            if (reward != null) {
                // reward is a Long, put as a JSON number. When it is null, only k_a_r_p is sent.
                params.put("k_a_r_r_p", reward)
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("b_k_ad_reward_real", params)
        } catch (ex: JSONException) {}
    }

    fun sendRewardResult(result: Boolean) {
        try {
            val params = JSONObject()
            params.put("result", result)
            // Unlike sendAdRewardFake, this sends the raw canShowReward() boolean under type, not
            // a label.
            params.put("type", ConfigHelper.canShowReward())
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_reward_r", params)
        } catch (ex: JSONException) {
        }

    }

    fun sendHomePage(feature: String?, action: String?) {
        val params = JSONObject()
        try {
            if (feature != null) {
                params.put("feature", feature)
            }
            if (action != null) {
                params.put("action", action)
            }
        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("home_page", params)
    }

    fun sendSplashShow(from: String?) {
        val params = JSONObject()
        try {
            // action is fixed to "show"; from is optional.
            params.put("action", "show")
            if (from != null) {
                params.put("from", from)
            }
        } catch (e: JSONException) {
            // ignore
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("splash", params)
    }

    @JvmStatic
    fun reportFeatureResult(
        feature: String = "",
        action: String = "",
        result: String = ""
    ) {
        val params = JSONObject()
        try {
            // TextUtils.isEmpty treats null and zero-length strings alike. Since the defaults are
            // empty, a call such as reportFeatureResult(action = "x") sends only action.
            if (!TextUtils.isEmpty(feature)) {
                params.put("feature", feature)
            }
            if (!TextUtils.isEmpty(action)) {
                params.put("action", action)
            }
            if (!TextUtils.isEmpty(result)) {
                params.put("result", result)
            }
        } catch (e: JSONException) {
        }

        // The event name is a_l_p, and it is sent even when all three fields were skipped.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("a_l_p", params)
    }

    /**
     * This is private, so other code reaches it only through withdrawCountdownAsync, on the
     * executor.
     */
    private fun sendWithdrawCountdown(action: String?, page: String?, clickId: String?) {
        try {
            val params = JSONObject()
            if (action != null) {
                params.put("action", action)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }

            // With all arguments null, bk_w_c_c_d_time is sent with an empty payload.
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_w_c_c_d_time", params)
        } catch (ex: JSONException) {
        }

    }

    fun sendAlipaySuccessPopup(
        feature: String?,
        action: String?,
        result: String?,
        from: String?
    ) {
        // Four optional fields, each skipped when null. The send sits outside the try.
        val params = JSONObject()
        try {
            if (feature != null) {
                params.put("feature", feature)
            }
            if (action != null) {
                params.put("action", action)
            }
            if (result != null) {
                params.put("result", result)
            }
            if (from != null) {
                params.put("from", from)
            }
        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("alipay_success_popup", params)
    }

    /**
     * Private, reached only through sceneSwitchAsync.
     */
    private fun sendSceneSwitch(scene: String?, enabled: Boolean) {
        try {
            val params = JSONObject()
            if (scene != null) {
                // The scene name is stored under sc_na and is omitted when null.
                params.put("sc_na", scene)
            }
            params.put("i_r_i_s", enabled)
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("s_e_s_a", params)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

    }

    /**
     * Private, reached only through bkAllWithdrawAsync.
     */
    private fun sendBkAllWithdraw(action: String?, page: String?, clickId: String?) {
        try {
            val params = JSONObject()
            if (action != null) {
                params.put("action", action)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }

            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_all_wd", params)
        } catch (ex: JSONException) {
        }

    }

    /**
     * Private, reached only through wechatWithdrawalAsync.
     */
    private fun sendWechatWithdrawal(
        amount: String?,
        result: String?,
        page: String?,
        from: String?,
        errorCode: String?
    ) {
        val params = JSONObject()
        try {
            if (amount != null) {
                params.put("w_a_v", amount)
            }
            if (result != null) {
                // A non-null result is written twice: here under w_w_r and again below under
                // result, so both keys carry the same value.
                params.put("w_w_r", result)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (from != null) {
                params.put("from", from)
            }
            if (errorCode != null) {
                // The error code goes under w_w_e_c and is omitted when null.
                params.put("w_w_e_c", errorCode)
            }
            if (result != null) {
                params.put("result", result)
            }
        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("wechat_withdrawal", params)
    }

    private fun sendWechatLogin(from: String?, action: String?) {
        try {
            val params = JSONObject()
            // feature is fixed to lg_pop for every wechat_login event.
            params.put("feature", "lg_pop")
            if (from != null) {
                params.put("from", from)
            }
            if (action != null) {
                params.put("action", action)
            }
            // k_u_p is always added, after from and action.
            params.put("k_u_p", getUserPlatform())
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("wechat_login", params)
        } catch (ex: JSONException) {
        }

    }

    /**
     * Private, reached only through fakeGuideAsync. The send sits outside the try, so it goes out
     * even if a put fails.
     */
    private fun sendFakeGuide(action: String?, clickId: String?) {
        val params = JSONObject()
        try {
            if (action != null) {
                params.put("action", action)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }
        } catch (e: JSONException) {
        }

        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("fake_03_guide", params)
    }

    private fun sendGameQuestion(
        from: String?, page: String?, action: String?,
        clickId: String?, result: String?, rightCount: Int?, wrongCount: Int?
    ) {
        try {
            // apply fills the object in place and returns it, so params is the populated
            // JSONObject.
            val params = JSONObject().apply {
                if (from != null) {
                    put("from", from)
                }
                if (page != null) {
                    put("page", page)
                }
                if (action != null) {
                    put("action", action)
                }
                if (clickId != null) {
                    put("click_id", clickId)
                }
                if (result != null) {
                    put("result", result)
                }

                // The total pairs the given right count with GameStatus's stored wrong count. For
                // example, rightCount 3 and getWrongCount() 2 give g_q_total_count 5.
                if (rightCount != null) {
                    put("g_q_right_count", rightCount)
                    put("g_q_total_count", rightCount + GameStatus.getWrongCount())
                }
                // When both counts are given, this put replaces the total set above. For example,
                // rightCount 3, wrongCount 1 and getRightCount() 4 end with g_q_total_count 5 (1 +
                // 4), not 3 + getWrongCount().
                if (wrongCount != null) {
                    put("g_q_wrong_count", wrongCount)
                    put("g_q_total_count", wrongCount + GameStatus.getRightCount())
                }


            }
            EventTracker.getInstance(SuperPowerApplication.getInstance())
                .onEvent("game_question", params)
        } catch (ex: JSONException) {
        }

    }

    /**
     * Maps AppSettings2.getThreadCount() to one of three labels: -1 gives the first, exactly 1 the
     * second, and any other value, such as 0 or 2, the third. The value is read on each call, so
     * consecutive events can differ.
     */
    fun getUserPlatform(): String {
        return when (AppSettings2.getThreadCount()) {
            -1 -> {
                "l_r_u_r_not"
            }
            1 -> {
                "v_c_h_p_u"
            }
            else -> {
                "v_c_l_p_u"
            }
        }
    }

    /**
     * Private, reached through widgetAsync and therefore also through reportWidgetGuideShow.
     */
    private fun sendWidget(action: String?, from: String?, page: String?, clickId: String?) {
        try {
            val params = JSONObject()
            if (action != null) {
                params.put("action", action)
            }
            if (from != null) {
                params.put("from", from)
            }
            if (page != null) {
                params.put("page", page)
            }
            if (clickId != null) {
                params.put("click_id", clickId)
            }

            // bk_widget is also the event name used by sendWidgetType, whose fields differ.
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_widget", params)
        } catch (ex: JSONException) {
        }

    }

    /**
     * Private, reached only through wdTaskDetailAsync.
     */
    private fun sendWdTaskDetail(feature: String?, action: String?, from: String?) {
        try {
            val params = JSONObject()
            if (feature != null) {
                params.put("feature", feature)
            }
            if (action != null) {
                params.put("action", action)
            }
            if (from != null) {
                params.put("from", from)
            }
            // k_u_p is always added, which distinguishes this wd_task payload from the one
            // sendWdTask builds.
            params.put("k_u_p", getUserPlatform())

            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("wd_task", params)
        } catch (ex: JSONException) {
        }

    }

    /**
     * Private, reached only through wdTaskAsync. It sends wd_task with at most a from field.
     */
    private fun sendWdTask(from: String?) {
        val params = JSONObject()
        try {
            if (from != null) {
                params.put("from", from)
            }
        } catch (e: JSONException) {
        }

        // The send is outside the try, so a payload of only from, or an empty one, still goes out.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("wd_task", params)
    }

    private fun sendRewardVideo(from: String?, showtime: String?) {
        val params = JSONObject()
        try {
            if (from != null) {
                params.put("from", from)
            }
            if (showtime != null) {
                params.put("showtime", showtime)
            }
        } catch (e: JSONException) {
        }

        // The event name is rewardvideo. Both fields are optional, and an empty payload is still
        // sent.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("rewardvideo", params)
    }

    private fun sendAlipayAuthPage(feature: String?, from: String?) {
        val params = JSONObject()
        try {
            if (feature != null) {
                params.put("feature", feature)
            }
            if (from != null) {
                params.put("from", from)
            }
        } catch (e: JSONException) {
        }

        // The event name is alipay_authorization_page. feature and from are each optional.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("alipay_authorization_page", params)
    }

    private fun sendWithdrawalMethodsPopup(feature: String?, action: String?) {
        val params = JSONObject()
        try {
            if (feature != null) {
                params.put("feature", feature)
            }
            if (action != null) {
                params.put("action", action)
            }
        } catch (e: JSONException) {
        }

        // The event name starts with a digit. It is used exactly as written here.
        EventTracker.getInstance(SuperPowerApplication.getInstance())
            .onEvent("2_withdrawal_methods_popup", params)
    }

    private fun sendWidgetType(action: String?, type: String?) {
        try {
            val params = JSONObject()
            if (action != null) {
                params.put("action", action)
            }
            if (type != null) {
                params.put("type", type)
            }

            // This uses the same event name as sendWidget. Here it carries action and type, and a
            // JSONException skips the send.
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_widget", params)
        } catch (ex: JSONException) {
        }

    }
}
