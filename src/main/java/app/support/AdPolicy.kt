package app.support

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.DialogRaffleBinding

class AdPolicy {

	interface Listener {
		fun onResult(hasReward: Boolean, amount: Double, view: ImageView)
	}

	fun moveToNextLevel() {
		AppSettings2.setMenuLayout(0)
		val levels = parseLevels()
		if (AppSettings2.getBetaCount() < levels.size - 1) {
			AppSettings2.setBetaCount(AppSettings2.getBetaCount() + 1)
		} else {
			AppSettings2.setBetaCount(levels.size - 1)
		}
		try {
			AppSettings2.setTabLimit(levels[AppSettings2.getBetaCount()].trim().toInt())
		} catch (e: NumberFormatException) {
			AppSettings2.setTabLimit(5)
		}
		ResultRefresher.refresh()
	}

	fun resetDots() {
		val viewGroup = AdPolicy.binding.dotViewGroup
		var index = 0
		while (index < viewGroup.childCount) {
			val child = viewGroup.getChildAt(index)
			child.alpha = 1f
			++index
		}
	}

	fun tagCount(): Int {
		return AppSettings2.getTagCount()
	}

	fun currentTabLimit(): Int {
		return if (AppSettings2.getTabLimit() == -1) resetTabLimit() else AppSettings2.getTabLimit()
	}

	fun resetTabLimit(): Int {
		val levels = parseLevels()
		if (levels.isNotEmpty()) {
			try {
				AppSettings2.setTabLimit(levels[0].trim().toInt())
			} catch (e: NumberFormatException) {
				AppSettings2.setTabLimit(5)
			}
		} else {
			AppSettings2.setTabLimit(5)
		}
		return AppSettings2.getTabLimit()
	}

	fun matchesKeyword(text: String?): Boolean {
		if ((text == null || !text.contains(StringDecoder.decode(""))) && (text == null || !text.contains(StringDecoder.decode("")))) {
			return false
		}
		return true
	}

	fun isAllowed(text: String?): Boolean {
		return (!FeatureFlags.isEnabled() || FeatureFlags.isEnabled() && matchesKeyword(text)) && !RedPacketConfig.isBlocked(text)
	}

	/** Whether the scene passes the keyword filter (isAllowed, the name FLAdLoader calls it by). */
	fun shouldShow(scene: String?): Boolean = isAllowed(scene)

	/** Whether the scene holds one of the keywords (matchesKeyword, the name RewardAdManager calls it by). */
	fun containsMarker(scene: String?): Boolean = matchesKeyword(scene)

	/** The raffle progress goal: the current level's tab limit. */
	fun getSelectedNumber(): Int = currentTabLimit()

	/** The raffle progress so far: the saved tag count. */
	fun getSavedIndex(): Int = tagCount()

	fun scheduleAdvance(delay: Long) {
		AdPolicy.handler.postDelayed(AdPolicy.advanceTask, delay)
	}

	fun startDotBlink() {
		AdPolicy.handler.post(AdPolicy.dotTask)
	}

	fun scheduleReset() {
		// The animation runs for at least three seconds before it is reset
		val elapsed = System.currentTimeMillis() - AdPolicy.startTime
		val delay = if (elapsed > 3000) 0L else 3000 - elapsed
		val text = StringDecoder.decode("") + delay
		AdPolicy.handler.postDelayed({
			AdPolicy.incrementAdPolicyViewCount()
		}, delay)
	}

	fun stop() {
		AdPolicy.handler.removeCallbacks(AdPolicy.advanceTask)
		AdPolicy.handler.removeCallbacks(AdPolicy.dotTask)
		val selected: ImageView = if (state == 2) {
			AdPolicy.binding.raffleState3
		} else {
			AdPolicy.binding.raffleState7
		}
		resetDots()
		AdPolicy.listener?.onResult(AdPolicy.resultReady, AdPolicy.lastResult, selected)
	}

	fun start(binding: DialogRaffleBinding, listener: Listener) {
		AdPolicy.active = true
		AdPolicy.binding = binding
		ViewExtensions.show(binding.raffleScrollItem)
		ViewExtensions.show(binding.raffleState5)
		AdPolicy.startTime = System.currentTimeMillis()
		AdPolicy.handler.post(AdPolicy.advanceTask)
		startDotBlink()
		AdPolicy.listener = listener
		val config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
		if (!SuperPowerApplication.isPersonalizedAdAllowed() && config.autoClose) {
			scheduleReset()
		} else {
			RewardBus.fetchRaffleAmount(AmountCallback())
		}
	}

	fun withdraw(onVerified: () -> Unit, onFailed: (Int, String) -> Unit) {
		RewardBus.withdrawRaffle(WithdrawCallback(onVerified, onFailed))
	}

	class AmountCallback : ResultSink<Any?> {
		override fun onSuccess(result: Any?) {
			onAmount((result as Number).toDouble())
		}

		override fun onMessage(message: String?) {
			val text = StringDecoder.decode("") + message
			StringDecoder.decode("")
		}

		override fun onError(response: ApiResponse?) {
			val text = StringDecoder.decode("") + response?.code + StringDecoder.decode("") + response?.message
			StringDecoder.decode("")
			instance.scheduleReset()
		}

		fun onAmount(amount: Double) {
			// The animation runs for at least three seconds before the result is taken
			val elapsed = System.currentTimeMillis() - AdPolicy.startTime
			val delay = if (elapsed > 3000) 0L else 3000 - elapsed
			val text = StringDecoder.decode("") + amount + StringDecoder.decode("") + delay
			StringDecoder.decode("")
			AdPolicy.handler.postDelayed({
				AdPolicy.active = false
				AdPolicy.resultReady = amount > 0.0
				AdPolicy.lastResult = amount
			}, delay)
		}
	}

	class WithdrawCallback(
		private val verified: () -> Unit,
		private val failed: (Int, String) -> Unit
	) : ResultSink<Any?> {
		override fun onSuccess(result: Any?) {
			onResult(result as Boolean)
		}

		override fun onMessage(message: String?) {}

		override fun onError(response: ApiResponse?) {
			val text = StringDecoder.decode("") + response?.code + StringDecoder.decode("") + response?.message + StringDecoder.decode("") + response?.clientMessage
			StringDecoder.decode("")
			failed(response?.code ?: 10002, response?.message ?: "")
		}

		fun onResult(success: Boolean) {
			Logger3.reset()
			if (success) {
				Logger2.update()
				Logger2.sync()
				verified()
			} else {
				failed(10001, StringResProvider.getString4(R.string.ap4))
			}
		}
	}

	fun advance() {
		// Only the cell at the current position is shown; cells are listed in the order the cursor visits them
		if (AdPolicy.state == 0) ViewExtensions.show(AdPolicy.binding.raffleState1) else ViewExtensions.hide(AdPolicy.binding.raffleState1)
		if (AdPolicy.state == 1) ViewExtensions.show(AdPolicy.binding.raffleState2) else ViewExtensions.hide(AdPolicy.binding.raffleState2)
		if (AdPolicy.state == 2) ViewExtensions.show(AdPolicy.binding.raffleState3) else ViewExtensions.hide(AdPolicy.binding.raffleState3)
		if (AdPolicy.state == 3) ViewExtensions.show(AdPolicy.binding.raffleState6) else ViewExtensions.hide(AdPolicy.binding.raffleState6)
		if (AdPolicy.state == 4) ViewExtensions.show(AdPolicy.binding.raffleState9) else ViewExtensions.hide(AdPolicy.binding.raffleState9)
		if (AdPolicy.state == 5) ViewExtensions.show(AdPolicy.binding.raffleState8) else ViewExtensions.hide(AdPolicy.binding.raffleState8)
		if (AdPolicy.state == 6) ViewExtensions.show(AdPolicy.binding.raffleState7) else ViewExtensions.hide(AdPolicy.binding.raffleState7)
		if (AdPolicy.state == 7) ViewExtensions.show(AdPolicy.binding.raffleState4) else ViewExtensions.hide(AdPolicy.binding.raffleState4)
		if (!AdPolicy.active && (AdPolicy.state == 2 || AdPolicy.state == 6)) {
			stop()
			return
		}
		// After the last cell the cursor wraps to the first one and a full cycle is counted
		var next = 0
		if (AdPolicy.state == 7) {
			AdPolicy.cycleCount++
		} else {
			next = AdPolicy.state + 1
		}
		AdPolicy.state = next
		val text = StringDecoder.decode("") + AdPolicy.state
		scheduleAdvance(if (!AdPolicy.active) 130L else 20 + (AdPolicy.cycleCount + 30L))
	}

	fun scheduleDotBlink() {
		AdPolicy.dotsToggled = !AdPolicy.dotsToggled
		AdPolicy.handler.postDelayed(AdPolicy.dotTask, 300)
	}

	fun parseLevels(): List<String> {
		val text = StringDecoder.decode("") + AppSettings2.getLanguage()
		return AppSettings2.getLanguage().split(StringDecoder.decode(""))
	}

	companion object {
		lateinit var binding: DialogRaffleBinding
		var state: Int = 0
		var active: Boolean = false
		var resultReady: Boolean = false
		var lastResult: Double = 0.0
		private var startTime: Long = 0L
		var cycleCount: Int = 0
		var dotsToggled: Boolean = false

		var advanceTask: Runnable = Runnable {
			instance.advance()
		}
		var dotTask: Runnable = Runnable {
			blinkDots()
		}
		var listener: Listener? = null
		var tag = StringDecoder.decode("")
		@SuppressLint("StaticFieldLeak")
		@JvmField
		val instance = AdPolicy()
		private val handler = Handler(Looper.getMainLooper())

		fun blinkDots() {
			// Every tick swaps which half of the dots is dimmed
			val dots = binding.dotViewGroup
			var index = 0
			while (index < dots.childCount) {
				val child = dots.getChildAt(index)
				child.alpha = if (dotsToggled) {
					if (index % 2 != 1) 1f else 0.3f
				} else {
					if (index % 2 != 0) 1f else 0.3f
				}
				++index
			}
			instance.scheduleDotBlink()
		}

		/** The raffle withdrawal request: instance.withdraw. */
		fun requestVerification(onVerified: () -> Unit, onFailed: (Int, String) -> Unit) {
			instance.withdraw(onVerified, onFailed)
		}

		/** The raffle progress goal: the current level's tab limit. */
		fun getSelectedNumber(): Int = instance.currentTabLimit()

		/** The raffle progress so far: the saved tag count. */
		fun getSavedIndex(): Int = instance.tagCount()

		fun incrementAdPolicyViewCount() {
			active = false
			resultReady = false
		}
	}
}
