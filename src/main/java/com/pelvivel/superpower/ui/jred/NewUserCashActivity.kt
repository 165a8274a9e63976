/*
 * Builds its content in code: a vertical RecyclerView whose adapter receives the source page read
 * from the Intent. The list is filled in onResume, not onCreate, from CashStore's days passed
 * through ClaimManager.days. That way the first display and every return to the page use the same
 * read.
 */
package com.pelvivel.superpower.ui.jred

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.BaseFragmentHelper
import app.support.CashStore
import app.support.ClaimManager
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

/**
 * 新人现金页面: the days of the new-user cash plan the user chose on [NewUserCashSelectActivity],
 * each with its tasks ([NewUserCashAdapter]); opened with the page it came from.
 */
@BindStatusBar
class NewUserCashActivity : BaseActivity() {

    private lateinit var mAdapter: NewUserCashAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the adapter always gets a non-null pageFrom.
        val pageFrom = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        mAdapter = NewUserCashAdapter(pageFrom)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        setContentView(list)
        BaseFragmentHelper.applyStatusBar(this, true)
    }

    override fun onResume() {
        super.onResume()
        // the tasks move on while the page is away (a watched ad), so they are read again here
        mAdapter.data = ClaimManager.days(CashStore.getDays())
    }
}
