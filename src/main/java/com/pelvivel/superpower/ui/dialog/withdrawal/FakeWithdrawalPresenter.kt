/*
 * Holds the page name and source page that every report carries, plus the options adapter once
 * initFakeOptionRecyclerView has stored it. Each public method is a button handler that the page
 * calls with its own activity or dialog. The handler reports the click and then opens the next
 * dialog on the activity's fragment manager; where an activity is needed, a null one makes the
 * method return. Two routes reach withdraw: the Alipay button through the channel picker, and the
 * WeChat button directly. Both show Common03GuideDialog for FIXED_AMOUNT.
 */
package com.pelvivel.superpower.ui.dialog.withdrawal

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.support.EmptyHolder2
import app.support.EventDispatcher
import app.support.EventReporter
import app.support.StringDecoder
import app.support.WithdrawalOption
import app.support.WithdrawalRules
import app.support.WithdrawalType
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.WithdrawalChannelDialog
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The steps the two withdrawal pages (FakeWithdrawalDialog, RealWithdrawalDialog) share: the
 * option list and the selected option, the buttons under it (Alipay after its countdown, WeChat,
 * come back tomorrow / a red packet now, go earn), the rule page and closing.
 *
 * The withdrawal itself is Common03GuideDialog's (the pay-out channel is 0 for WeChat, 1 for
 * Alipay, as WithdrawalChannelDialog hands it on); it posts the result on the bus, which the pages
 * hear as WithdrawalSuccessEvent.
 */
class FakeWithdrawalPresenter<V : ViewBinding>(
    private val page: String,
    private val pageFrom: String,
) {

    /**
     * While this is null, selectedOption is null too, and onTomorrowWithdraw returns early.
     */
    private var optionsAdapter: WithdrawalFakeOptionsAdapter? = null

    /** The selected option of the list; null until [initFakeOptionRecyclerView] set the list up. */
    val selectedOption: WithdrawalOption?
        @JvmName("currentSelectedOption")
        get() = optionsAdapter?.selection

    /**
     * The selectedOption getter is renamed on the JVM because its default name, getSelectedOption,
     * would clash with this function's signature.
     */
    fun getSelectedOption(): WithdrawalOption? = selectedOption

    /**
     * Shows the withdrawal options in [recyclerView] (a grid of [SPAN_COUNT] columns) with
     * [fakeAdapter]; the option the adapter selects by default is marked selected, and a tapped
     * option is handed to [callBack].
     */
    fun initFakeOptionRecyclerView(
        activity: FragmentActivity?,
        recyclerView: RecyclerView,
        fakeAdapter: WithdrawalFakeOptionsAdapter,
        callBack: (WithdrawalOption) -> Unit,
    ) {
        optionsAdapter = fakeAdapter
        // A null activity falls back to the list's own context.
        recyclerView.layoutManager = GridLayoutManager(activity ?: recyclerView.context, SPAN_COUNT)
        fakeAdapter.setItemClickListener { option ->
            report(StringDecoder.decode(""), option.optionKey())
            callBack(option)
        }
        fakeAdapter.refreshOptions(false)
        // The default selection is marked before the adapter is attached at the end, so the first
        // bind already shows it. With no selection, nothing is marked.
        fakeAdapter.selection?.isSelected = true
        recyclerView.adapter = fakeAdapter
    }

    /**
     * Counts [seconds] down on the Alipay button's [textView] (its text, then the seconds left);
     * at the end the text is back and the button's tag turns true, which lets
     * [onWithdrawButtonClick] go on.
     */
    fun launchCountdown(fragment: Fragment, textView: TextView, seconds: Int) {
        // The text is captured once, so each tick rebuilds from it instead of stacking suffixes.
        // With 3 seconds the button shows "(3)", "(2)" and "(1)" a second apart, then after about
        // three seconds the plain text and a true tag. With 0 or fewer seconds the loop is skipped
        // and the button unlocks at once.
        val text = textView.text
        // The job is tied to the fragment's view, so it stops when the view is destroyed, and the
        // tag is then left unset.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            for (left in seconds downTo 1) {
                textView.text = "$text ($left)"
                delay(1000L)
            }
            textView.text = text
            textView.tag = true
        }
    }

    /**
     * The Alipay button: once its countdown is over ([textView]'s tag is true), the user picks the
     * pay-out channel (WithdrawalChannelDialog signs in to Alipay where needed) and the fixed
     * amount is withdrawn there.
     */
    fun onWithdrawButtonClick(dialog: DialogFragment, textView: TextView) {
        // A null tag also fails this check, so the button does nothing until a countdown has
        // finished.
        if (textView.tag != true) {
            return
        }
        val activity = dialog.activity ?: return
        report(StringDecoder.decode(""))
        // The show tag is the current time, so each show gets its own tag. The chosen channel goes
        // straight to withdraw, together with the activity read above.
        WithdrawalChannelDialog.create(FIXED_AMOUNT).apply {
            setChannelSelected { channel -> withdraw(activity, channel) }
        }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /** The WeChat button: withdraws the fixed amount to WeChat. */
    fun withdrawFixedAmount(activity: FragmentActivity?) {
        activity ?: return
        report(StringDecoder.decode(""))
        withdraw(activity, PAY_OUT_CHANNEL_WECHAT)
    }

    /**
     * The button under a simulated option: for the red-packet-now option a red packet
     * ([showRedPacketDialog]); for the arrives-tomorrow option the withdrawal is booked for
     * tomorrow and the pages show their come-back-tomorrow tips ([EmptyHolder2]).
     */
    fun onTomorrowWithdraw(activity: FragmentActivity?) {
        val option = selectedOption ?: return
        report(StringDecoder.decode(""), option.optionKey())
        // The simulated type leads to a red packet instead of a withdrawal; any other option books
        // tomorrow's withdrawal.
        if (option.type == WithdrawalType.WITHDRAWAL_TYPE_FAKE) {
            showRedPacketDialog(activity)
            return
        }
        // The mode is set before the event is posted, so pages reacting to EmptyHolder2 already
        // see it.
        WithdrawalRules.setTomorrowMode(true)
        EventDispatcher.post(EmptyHolder2())
    }

    /** Go earn: the red packet (a reward video, then its result) of this page. */
    fun showRedPacketDialog(activity: FragmentActivity?) {
        activity ?: return
        report(StringDecoder.decode(""))
        CommonRedPacketLoadingDialog.create(number = 0L, pageType = page, pageFrom = pageFrom)
            .show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * The red packet of red-packet type [type] after a withdrawal ended (0: keep earning after a
     * failed withdrawal; 2 and 3: going on after a large withdrawal fell short, 150 or other).
     */
    fun showResultDialog(type: Int, activity: FragmentActivity?) {
        activity ?: return
        // Unlike showRedPacketDialog, this reports no click.
        CommonRedPacketLoadingDialog.create(type, 0L, page, pageFrom)
            .show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /** The withdrawal rules page. Its address is a hidden string of the app. */
    fun openWebView(activity: FragmentActivity?) {
        activity ?: return
        WebViewActivity.startWebViewActivity(activity, StringDecoder.decode(""), "", "")
    }

    /** The close button: the page closes. */
    fun onDialogClose(dialog: DialogFragment) {
        report(StringDecoder.decode(""))
        dialog.dismiss()
    }

    /**
     * Common03GuideDialog is shown with its class name as its tag.
     */
    private fun withdraw(activity: FragmentActivity, payOutChannel: Int) {
        Common03GuideDialog.newInstance(amount = FIXED_AMOUNT, payOutChannel = payOutChannel)
            .show(activity.supportFragmentManager, Common03GuideDialog::class.java.simpleName)
    }

    /**
     * Every report carries this presenter's page and pageFrom; clickId is set only where an
     * option's key is passed in.
     */
    private fun report(action: String, clickId: String? = null) {
        EventReporter.withdrawalPageAsync(action = action, page = page, pageFrom = pageFrom, clickId = clickId)
    }

    companion object {
        /** Columns of the option grid: three options a row. */
        private const val SPAN_COUNT = 3

        /** The amount these pages withdraw, WithdrawalChannelDialog's own default. */
        private const val FIXED_AMOUNT = 0.30f

        private const val PAY_OUT_CHANNEL_WECHAT = 0
    }
}
