package com.pelvivel.superpower.ui.adapter.page

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.pelvivel.superpower.ui.main.fragment.HomeFragment
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment
import com.pelvivel.superpower.ui.wifi.WifiFragment

@SuppressLint("WrongConstant")
class MainPageAdapter(fragmentManager: androidx.fragment.app.FragmentManager, lifecycle: Lifecycle) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance()
            1 -> GameQuestionFragment.newInstance()
            2 -> WifiFragment.newInstance()
            3 -> UserCenterFragment.getInstance()
            else -> HomeFragment.newInstance()
        }
    }
    override fun getItemCount(): Int {
        return 4
    }
}
