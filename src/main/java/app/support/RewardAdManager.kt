package app.support

import android.app.Activity
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.app.SuperPowerApplication
import com.lorsalin.coin.sdk.RewardManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import app.support.AdSlots.NotifyType
import app.support.RewardModel.RewardResult

object RewardAdManager {

    fun loadRewardData(
        keyword: Long?,
        taskId: Int
    ): Observable<UsageInfo> =
        Observable
            .create<UsageInfo> { emitter -> requestRewardData(keyword, taskId, emitter) }
            .subscribeOn(Schedulers.io())

    fun requestRewardData(
        keyword: Long?,
        taskId: Int,
        emitter: ObservableEmitter<UsageInfo>
    ) {
        if (emitter.isDisposed) return
        AppConfig.api().fetchRewardData(
            keyword,
            taskId,
            object : ResultSink<UsageInfo> {
                override fun onError(error: ApiResponse?) {
                    emitter.onError(ErrorMapper.fromResponse(error))
                }

                override fun onSuccess(entity: UsageInfo) {
                    try {
                        emitter.onNext(entity)
                        emitter.onComplete()
                    } catch (t: Exception) {
                        emitter.onError(ErrorMapper.fromThrowable(t))
                    }
                }

                override fun onText(text: String?) {
                    // no-op
                }
            }
        )
    }

    fun observeRewardCheck(
        payCode: String,
        payChannel: Int
    ): Observable<Result<Boolean>> =
        Observable
            .create<Result<Boolean>> { emitter -> requestRewardCheck(payCode, payChannel, emitter) }
            .subscribeOn(Schedulers.io())

    /** The withdrawal items (AppConfig.queryWithdrawItems); a refusal fails it with an [ErrorMapper]. */
    fun fetchConfig(): Observable<ConfigInfo> =
        Observable
            .create<ConfigInfo> { emitter ->
                AppConfig.api().queryWithdrawItems(object : ResultSink<ConfigInfo> {
                    override fun onSuccess(result: ConfigInfo) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(result)
                            emitter.onComplete()
                        }
                    }

                    override fun onError(response: ApiResponse) {
                        emitter.tryOnError(ErrorMapper.fromResponse(response))
                    }
                })
            }
            .subscribeOn(Schedulers.io())

    fun requestRewardCheck(
        keyword: String,
        orderNo: Int,
        emitter: ObservableEmitter<Result<Boolean>>
    ) {
        if (emitter.isDisposed) return
        AppConfig.api().fetchRewardCheck(
            keyword,
            orderNo,
            object : ResultSink<Boolean> {
                override fun onError(error: ApiResponse?) {
                    try {
                        emitter.onNext(Result.failure(ErrorMapper(error)))
                        emitter.onComplete()
                        StringDecoder.decode("")
                    } catch (t: Exception) {
                        emitter.onError(t)
                        StringDecoder.decode("")
                    }
                }

                override fun onSuccess(result: Boolean) {
                    try {
                        emitter.onNext(Result.success(result))
                        emitter.onComplete()
                        StringDecoder.decode("")
                    } catch (t: Exception) {
                        emitter.onError(t)
                        StringDecoder.decode("")
                    }
                }

                override fun onText(raw: String?) {
                    // no-op
                }
            }
        )
    }

    fun showRewardToast(
        resultCode: String?,
        backupMsg: String?
    ) {
        if (resultCode == null) return
        val message = when (resultCode) {
            StringDecoder.decode("") -> {
                backupMsg ?: StringResProvider.getString(R.string.aa0)
            }

            StringDecoder.decode("") -> {
                backupMsg ?: StringResProvider.getString(R.string.aa2)
            }

            StringDecoder.decode("") -> {
                backupMsg ?: StringResProvider.getString(R.string.a_z)
            }

            else -> {
                backupMsg ?: StringResProvider.getString(R.string.aa1)
            }
        }
        ExecutorHolder.getExecutor().postDelayed(500L) { showToast(message) }
    }

    fun showToast(text: String) {
        StringResProvider.showToastText(text)
    }

    fun loadAds(
        sid: String?,
        isH5: Boolean,
        transId: String,
        channelMark: String,
        tkCall: String
    ) {
        loadAdsByConfig(sid, isH5, transId, channelMark, tkCall)
    }

    fun showMessage(resultCode: String?, backupMsg: String?) {
        showRewardToast(resultCode, backupMsg)
    }

    // Preloads the ad slots that match the configured channel.
    fun loadAdsByConfig(
        sid: String?,
        isH5: Boolean,
        transId: String,
        channelMark: String,
        tkCall: String
    ) {
        val settings = AppSettings2
        when {
            !settings.betaChannel.contains(StringDecoder.decode("")) &&
                    !settings.betaChannel.contains(StringDecoder.decode("")) -> {
                if (sid != null && AdStatsReporter.isNotExcluded(sid)) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        sid
                    )
                }
                if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))
                    && AdStatsReporter.isNotExcluded(StringDecoder.decode(""))
                ) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        StringDecoder.decode("")
                    )
                }
                if (isH5 && AdStatsReporter.isNotExcluded(StringDecoder.decode(""))) {
                    val startClickTimestamp = System.currentTimeMillis()
                    val timeRangeMillis = startClickTimestamp - settings.reserveBytes
                    if (timeRangeMillis > 10 * 1000) {
                        settings.reserveBytes = System.currentTimeMillis()
                        FLAdLoader.loadInCurrentActivity(
                            transId,
                            channelMark,
                            tkCall,
                            StringDecoder.decode("")
                        )
                        FLAdLoader.loadInCurrentActivity(
                            transId,
                            channelMark,
                            tkCall,
                            StringDecoder.decode("")
                        )
                    }
                }
            }

            settings.betaChannel.contains(StringDecoder.decode("")) &&
                    !settings.betaChannel.contains(StringDecoder.decode("")) -> {
                if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        StringDecoder.decode("")
                    )
                }
                if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        StringDecoder.decode("")
                    )
                }
            }

            else -> {
                if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        StringDecoder.decode("")
                    )
                }
                if (!FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
                    FLAdLoader.loadInCurrentActivity(
                        transId,
                        channelMark,
                        tkCall,
                        StringDecoder.decode("")
                    )
                }
            }
        }
    }

    fun showRewardAd(
        activity: Activity?,
        rewardVideoAction: String = StringDecoder.decode(""),
        rewardVideoActionTime: Int = getRetryDelaySeconds(),
        caseType: String = StringDecoder.decode(""),
        channel: String = "",
        scene: String = "",
        page: String = "",
        adCallback: AdCallback = AdCallback(),
        onSuccess: (RewardResult) -> Unit = {},
        onFailure: (RewardResult, Throwable) -> Unit = { _, _ -> }
    ) {
        val rewardResultObservable = buildRewardObservable(
            activity = activity,
            rewardVideoAction = rewardVideoAction,
            rewardVideoActionTime = rewardVideoActionTime,
            caseType = caseType,
            channel = channel,
            scene = scene,
            page = page,
            adCallback = adCallback
        )

        rewardResultObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    handleRewardResult(
                        scene = scene,
                        onSuccess = onSuccess,
                        result = result
                    )
                },
                { onRewardError(onFailure, it) }
            )
    }

    /**
     * [showRewardAd] under the argument names the red-packet loading dialog passes, taken in the same
     * order: pageType, pageFrom, taskType = channel, scene, page.
     */
    fun showRewardAd(
        activity: Activity?,
        pageType: String,
        pageFrom: String,
        taskType: String,
        listener: AdCallback,
        success: (RewardResult) -> Unit,
        fail: (RewardResult, Throwable) -> Unit
    ) = showRewardAd(
        activity = activity,
        channel = pageType,
        scene = pageFrom,
        page = taskType,
        adCallback = listener,
        onSuccess = success,
        onFailure = fail
    )

    fun handleRewardResult(
        scene: String,
        onSuccess: (RewardResult) -> Unit,
        result: RewardResult
    ) {
        if (AdPolicy.instance.containsMarker(scene)) {
            ResultRefresher.instance.refresh()
        }
        val finalResult = RewardResult(result.coins, result.amount)
        onSuccess.invoke(finalResult)
    }

    fun onRewardError(
        onFailure: (RewardResult, Throwable) -> Unit,
        throwable: Throwable
    ) {
        onFailure.invoke(RewardResult(0, 0), throwable)
    }

    fun loadFullScreenAd(
        activity: Activity?,
        pageType: String,
        pageFrom: String,
        taskType: String,
        listener: AdCallback
    ) {
        activity?.let {
            FLAdLoader.showOrLoadSplash(
                it,
                pageType,
                pageFrom,
                taskType,
                listener
            )
        }
    }

    fun getRetryDelaySeconds(): Int =
        RiskManager.getConfig(NotifyType.CHAONENG_CONFIG).retryDelaySeconds

    fun buildRewardObservable(
        activity: Activity?,
        rewardVideoAction: String,
        rewardVideoActionTime: Int,
        caseType: String,
        channel: String,
        scene: String,
        page: String,
        adCallback: AdCallback
    ): Observable<RewardResult> {
        val option = RewardManager.RewardOption(
            rewardVideoAction,
            rewardVideoActionTime,
            caseType,
            arrayListOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ),
            ArrayList(),
            arrayListOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        return Observable
            .create<RewardResult> { emitter ->
                startRewardFlow(
                    activity = activity,
                    option = option,
                    adCallback = adCallback,
                    channel = channel,
                    scene = scene,
                    page = page,
                    rewardVideoAction = rewardVideoAction,
                    emitter = emitter
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startRewardFlow(
        activity: Activity?,
        option: RewardManager.RewardOption,
        adCallback: AdCallback,
        channel: String,
        scene: String,
        page: String,
        rewardVideoAction: String,
        emitter: ObservableEmitter<RewardResult>
    ) {
        val started = activity?.let {
            RewardManager.getInstance().startReward(it, option, object : RewardListener {
                var reward: Long = 0L
                var serverCoin: Long = 0L
                var shown = false
                val soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
                var showTime: Long = 0L
                var isSpecial = false
                var rewardVerified = false
                var closed = false
                var currentSid: String = ""
                var loadReported = false
                var errorCode: String? = null
                var errorMsg: String? = null

                override fun onAdLoadStart(sid: String?) {
                    super.onAdLoadStart(sid)
                    javaClass.simpleName
                    adCallback.onLoadStart(sid)
                }

                override fun onRewardSuccess(
                    info: RewardInfo,
                    orderId: String,
                    adInfo: RewardManager.AdInfo
                ) {
                    javaClass.simpleName
                    adCallback.onReward()
                    RewardRecorder.recordOrder(orderId)
                    if (info.coin == 0L) {
                        AdEventReporter.reportEvent(StringDecoder.decode(""))
                    }
                    UserCenter.saveLong(StringDecoder.decode(""), info.coin)
                    AppSettings2.balance = info.balance
                    AppSettings2.cash = info.cash
                    AppSettings2.todayCoin = info.todayCoin
                    AppSettings2.totalReward = AppSettings2.totalReward + info.coin
                    RewardRefresher.notifyChanged()
                    AdRecordManager.record(adInfo.detail)
                    reward = info.coin
                    AppSettings2.rewardExtra = info.extra.toString()
                    if (!loadReported) {
                        loadAds(currentSid, isSpecial, channel, scene, page)
                        loadReported = true
                    }
                    javaClass.simpleName
                    if (!isSpecial || StringDecoder.decode("") != rewardVideoAction) {
                        ExecutorHolder.getExecutor().execute {
                            fetchCoinInfo().subscribe({ json ->
                                serverCoin = json.optLong(StringDecoder.decode(""))
                                if (!isSpecial) {
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                }
                            }, {
                                serverCoin = 0L
                                if (!isSpecial) {
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                }

                override fun onRewardFailed(error: ApiResponse, adInfo: RewardManager.AdInfo) {
                    javaClass.simpleName
                    errorCode = error.code.toString()
                    errorMsg = error.message
                    if (!loadReported) {
                        loadAds(currentSid, isSpecial, channel, scene, page)
                        loadReported = true
                    }
                    if (!shown) {
                        emitter.onError(ErrorMapper.fromResponse(error))
                    } else if (!isSpecial) {
                        if (rewardVerified) {
                            ExecutorHolder.getExecutor().execute {
                                fetchCoinInfo().subscribe({ json ->
                                    serverCoin = json.optLong(StringDecoder.decode(""))
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                    if (reward <= 0L) {
                                        showMessage(errorCode, errorMsg)
                                    }
                                }, {
                                    emitter.onError(ErrorMapper.fromResponse(error))
                                })
                            }
                        } else {
                            emitter.onError(ErrorMapper.fromResponse(error))
                        }
                    }
                }

                override fun onAdClicked(adInfo: RewardManager.AdInfo) {
                    super.onAdClicked(adInfo)
                    val sid = adInfo.sid
                    if (sid != null) {
                        AdEventReporter.reportAdClick(sid, channel, scene, page, "")
                    }
                }

                override fun onAdClose(
                    adInfo: RewardManager.AdInfo,
                    verified: Boolean,
                    reason: RewardManager.Reason?
                ) {
                    super.onAdClose(adInfo, verified, reason)
                    javaClass.simpleName
                    javaClass.simpleName
                    if (!loadReported) {
                        loadAds(currentSid, isSpecial, channel, scene, page)
                        loadReported = true
                    }
                    AdEventReporter.reportAdClose(
                        currentSid,
                        channel,
                        scene,
                        page,
                        System.currentTimeMillis() - showTime
                    )
                    soundPlayer.stop()
                    closed = true
                    rewardVerified = verified
                    adCallback.onClose()
                    adCallback.onRewardVerify(verified)
                    if (isSpecial) {
                        val coins = serverCoin
                        if (coins <= 0L && reward <= 0L) {
                            emitter.onError(
                                ErrorMapper.fromThrowable(
                                    RuntimeException(StringResProvider.getString(R.string.a9v))
                                )
                            )
                        } else {
                            emitter.onNext(RewardResult(coins, reward))
                            emitter.onComplete()
                            if (reward <= 0L) {
                                showMessage(errorCode, errorMsg)
                            }
                        }
                    }
                }

                override fun onAdShow(adInfo: RewardManager.AdInfo) {
                    super.onAdShow(adInfo)
                    val sid = adInfo.sid
                    if (sid != null) {
                        currentSid = sid
                    }
                    adCallback.onShow()
                    javaClass.simpleName
                    shown = true
                    showTime = System.currentTimeMillis()
                    AdEventReporter.reportAdShow(currentSid, channel, scene, page, "")
                    soundPlayer.play(R.raw.p)
                    // for these slots the result is emitted when the ad closes
                    isSpecial = StringDecoder.decode("") == currentSid ||
                            StringDecoder.decode("") == currentSid
                    if (isSpecial && StringDecoder.decode("") == rewardVideoAction) {
                        ExecutorHolder.getExecutor().postDelayed(getRetryDelaySeconds() * 1000L) {
                            if (!closed) {
                                fetchCoinInfo().subscribe({ json ->
                                    serverCoin = json.optLong(StringDecoder.decode(""))
                                }, {
                                    serverCoin = 0L
                                })
                            }
                        }
                    }
                    javaClass.simpleName
                }

                override fun onShowMessage(message: String?) {
                    if (message != null) {
                        StringResProvider.showToastMessage(message)
                    }
                }

                override fun onVideoComplete(adInfo: RewardManager.AdInfo) {
                    super.onVideoComplete(adInfo)
                    javaClass.simpleName
                }

                override fun onVideoSkip(adInfo: RewardManager.AdInfo) {
                    super.onVideoSkip(adInfo)
                    javaClass.simpleName
                }

                override fun onAdError(sid: String?) {
                    javaClass.simpleName
                    if (sid != null) {
                        AdEventReporter.reportAdError(sid, channel, scene, page)
                    }
                    adCallback.onError(sid)
                    emitter.onError(ErrorMapper.fromThrowable(RuntimeException(StringDecoder.decode(""))))
                }

                override fun onAdLoaded(sid: String?) {
                    super.onAdLoaded(sid)
                    javaClass.simpleName
                    adCallback.onLoaded(sid)
                }
            })
        }
        if (started == null) {
            emitter.onError(ErrorMapper.fromThrowable(RuntimeException(StringDecoder.decode(""))))
        }
    }

    fun buildSingleRewardObservable(
        activity: Activity?,
        rewardVideoAction: String,
        rewardVideoActionTime: Int,
        caseType: String,
        channel: String,
        scene: String,
        page: String,
        adCallback: AdCallback
    ): Observable<RewardResult> {
        val option = RewardManager.RewardOption(
            rewardVideoAction,
            rewardVideoActionTime,
            caseType,
            arrayListOf(StringDecoder.decode("")),
            ArrayList(),
            arrayListOf(StringDecoder.decode(""))
        )
        return Observable
            .create<RewardResult> { emitter ->
                startSingleRewardFlow(
                    activity = activity,
                    option = option,
                    adCallback = adCallback,
                    channel = channel,
                    scene = scene,
                    page = page,
                    rewardVideoAction = rewardVideoAction,
                    emitter = emitter
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startSingleRewardFlow(
        activity: Activity?,
        option: RewardManager.RewardOption,
        adCallback: AdCallback,
        channel: String,
        scene: String,
        page: String,
        rewardVideoAction: String,
        emitter: ObservableEmitter<RewardResult>
    ) {
        val started = activity?.let {
            RewardManager.getInstance().startRewardSingle(it, option, object : RewardListener {
                var reward: Long = 0L
                var serverCoin: Long = 0L
                var shown = false
                var showTime: Long = 0L
                var isSpecial = false
                var rewardVerified = false
                var closed = false
                var errorCode: String? = null
                var errorMsg: String? = null

                override fun onAdLoadStart(sid: String?) {
                    super.onAdLoadStart(sid)
                    javaClass.simpleName
                    adCallback.onLoadStart(sid)
                }

                override fun onAdClicked(adInfo: RewardManager.AdInfo) {
                    super.onAdClicked(adInfo)
                    val sid = adInfo.sid
                    if (sid != null) {
                        AdEventReporter.reportAdClick(sid, channel, scene, page, "")
                    }
                }

                override fun onRewardSuccess(
                    info: RewardInfo,
                    orderId: String,
                    adInfo: RewardManager.AdInfo
                ) {
                    javaClass.simpleName
                    adCallback.onReward()
                    RewardRecorder.recordOrder(orderId)
                    if (info.coin == 0L) {
                        AdEventReporter.reportEvent(StringDecoder.decode(""))
                    }
                    UserCenter.saveLong(StringDecoder.decode(""), info.coin)
                    AppSettings2.balance = info.balance
                    AppSettings2.cash = info.cash
                    AppSettings2.todayCoin = info.todayCoin
                    AppSettings2.totalReward = AppSettings2.totalReward + info.coin
                    RewardRefresher.notifyChanged()
                    AdRecordManager.record(adInfo.detail)
                    reward = info.coin
                    AppSettings2.rewardExtra = info.extra.toString()
                    javaClass.simpleName
                    if (!isSpecial || StringDecoder.decode("") != rewardVideoAction) {
                        ExecutorHolder.getExecutor().execute {
                            fetchCoinInfo().subscribe({ json ->
                                serverCoin = json.optLong(StringDecoder.decode(""))
                                if (!isSpecial) {
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                }
                            }, {
                                serverCoin = 0L
                                if (!isSpecial) {
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                }

                override fun onRewardFailed(error: ApiResponse, adInfo: RewardManager.AdInfo) {
                    javaClass.simpleName
                    errorCode = error.code.toString()
                    errorMsg = error.message
                    if (!shown) {
                        emitter.onError(ErrorMapper.fromResponse(error))
                    } else if (!isSpecial) {
                        if (rewardVerified) {
                            ExecutorHolder.getExecutor().execute {
                                fetchCoinInfo().subscribe({ json ->
                                    serverCoin = json.optLong(StringDecoder.decode(""))
                                    emitter.onNext(RewardResult(serverCoin, reward))
                                    emitter.onComplete()
                                    if (reward <= 0L) {
                                        showMessage(errorCode, errorMsg)
                                    }
                                }, {
                                    emitter.onError(ErrorMapper.fromResponse(error))
                                })
                            }
                        } else {
                            emitter.onError(ErrorMapper.fromResponse(error))
                        }
                    }
                }

                override fun onAdClose(
                    adInfo: RewardManager.AdInfo,
                    verified: Boolean,
                    reason: RewardManager.Reason?
                ) {
                    super.onAdClose(adInfo, verified, reason)
                    javaClass.simpleName
                    val sid = adInfo.sid
                    if (sid != null) {
                        AdEventReporter.reportAdClose(
                            sid,
                            channel,
                            scene,
                            page,
                            System.currentTimeMillis() - showTime
                        )
                    }
                    rewardVerified = verified
                    closed = true
                    if (isSpecial) {
                        val coins = serverCoin
                        if (coins <= 0L && reward <= 0L) {
                            emitter.onError(
                                ErrorMapper.fromThrowable(
                                    RuntimeException(StringResProvider.getString(R.string.a9v))
                                )
                            )
                        } else {
                            emitter.onNext(RewardResult(coins, reward))
                            emitter.onComplete()
                            if (reward <= 0L) {
                                showMessage(errorCode, errorMsg)
                            }
                        }
                    }
                    adCallback.onClose()
                }

                override fun onAdShow(adInfo: RewardManager.AdInfo) {
                    super.onAdShow(adInfo)
                    javaClass.simpleName
                    shown = true
                    showTime = System.currentTimeMillis()
                    AdEventReporter.reportAdShow(adInfo.sid, channel, scene, page, "")
                    adCallback.onShow()
                    // for this slot the result is emitted when the ad closes
                    isSpecial = if (adInfo.sid == null) {
                        false
                    } else {
                        StringDecoder.decode("") == adInfo.sid
                    }
                    if (isSpecial && StringDecoder.decode("") == rewardVideoAction) {
                        ExecutorHolder.getExecutor().postDelayed(getRetryDelaySeconds() * 1000L) {
                            if (!closed) {
                                fetchCoinInfo().subscribe({ json ->
                                    serverCoin = json.optLong(StringDecoder.decode(""))
                                }, {
                                    serverCoin = 0L
                                })
                            }
                        }
                    }
                    javaClass.simpleName
                }

                override fun onShowMessage(message: String?) {
                    if (message != null) {
                        StringResProvider.showToastMessage(message)
                    }
                }

                override fun onVideoComplete(adInfo: RewardManager.AdInfo) {
                    super.onVideoComplete(adInfo)
                    javaClass.simpleName
                }

                override fun onVideoSkip(adInfo: RewardManager.AdInfo) {
                    super.onVideoSkip(adInfo)
                    javaClass.simpleName
                }

                override fun onAdError(sid: String?) {
                    javaClass.simpleName
                    if (sid != null) {
                        AdEventReporter.reportAdError(sid, channel, scene, page)
                    }
                    adCallback.onError(sid)
                    emitter.onError(
                        ErrorMapper.fromThrowable(RuntimeException(StringDecoder.decode("") + sid))
                    )
                }

                override fun onAdLoaded(sid: String?) {
                    super.onAdLoaded(sid)
                    javaClass.simpleName
                    adCallback.onLoaded(sid)
                }
            })
        }
        if (started == null) {
            emitter.onError(ErrorMapper.fromThrowable(RuntimeException(StringDecoder.decode(""))))
        }
    }

    fun fetchCoinInfo(): Observable<JSONObject> =
        Observable
            .create<JSONObject> { emitter -> requestCoinInfo(emitter) }
            .timeout(10L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestCoinInfo(emitter: ObservableEmitter<JSONObject>) {
        if (emitter.isDisposed) return
        UserCenter.refreshUserInfo()
        val request = ApiRequest()
        request.path = StringDecoder.decode("")
        val startTime = System.currentTimeMillis()
        ApiExecutor.execute(request, object : ResultSink<ApiResult> {
            override fun onError(error: ApiResponse?) {
                AdEventReporter.reportRequestTime(
                    System.currentTimeMillis() - startTime,
                    StringDecoder.decode("")
                )
                emitter.onError(ErrorMapper.fromResponse(error))
            }

            override fun onText(text: String?) {
                try {
                    AdEventReporter.reportRequestTime(
                        System.currentTimeMillis() - startTime,
                        StringDecoder.decode("")
                    )
                    if (text.isNullOrEmpty()) {
                        emitter.onError(
                            ErrorMapper.fromThrowable(RuntimeException(StringDecoder.decode("")))
                        )
                    } else {
                        val json = JSONObject(text)
                        AppSettings2.syncedCoin = json.getLong(StringDecoder.decode(""))
                        AppSettings2.syncedCash = json.getLong(StringDecoder.decode(""))
                        emitter.onNext(json)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    emitter.onError(ErrorMapper.fromThrowable(e))
                }
            }

            override fun onSuccess(result: ApiResult) {
                // no-op
            }
        })
    }

    fun loadAccountInfo(): Observable<AccountInfo> =
        Observable
            .create<AccountInfo> { emitter -> requestAccountInfo(emitter) }
            .subscribeOn(Schedulers.io())

    fun requestAccountInfo(emitter: ObservableEmitter<AccountInfo>) {
        if (emitter.isDisposed) return
        AppConfig.api().fetchAccountInfo(object : ResultSink<AccountInfo> {
            override fun onError(error: ApiResponse) {
                emitter.onError(ErrorMapper(error))
                StringDecoder.decode("")
            }

            override fun onSuccess(entity: AccountInfo) {
                try {
                    emitter.onNext(entity)
                    emitter.onComplete()
                    StringDecoder.decode("")
                } catch (t: Exception) {
                    emitter.onError(t)
                    StringDecoder.decode("")
                }
            }

            override fun onText(text: String) {
                // no-op
            }
        })
    }

}
