/*
 * An activity that only hosts SharkFragment, filling the window's content area with it.
 */
package com.pelvivel.superpower.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.superpower.ui.main.fragment.SharkFragment

/**
 * The shake-for-a-red-packet page: hosts the game, [SharkFragment], which shows its dialogs on this
 * activity (the red-packet dialogs tell it apart from the main page: FlyRedPacketDialog,
 * ResultTrackingCoroutine, SharkResumeWaiter). The shark notice (AdLauncher2) opens it through the
 * launcher page.
 */
class SharkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the fragment only on a fresh start avoids a second copy after recreation, when
        // the fragment manager restores the existing SharkFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SharkFragment())
                .commit()
        }
    }
}
