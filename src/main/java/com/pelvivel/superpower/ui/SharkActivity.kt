package com.pelvivel.superpower.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The shark game's own page, which the red-packet dialogs tell apart from the main page
 * (FlyRedPacketDialog, ResultTrackingCoroutine, SharkResumeWaiter). Nothing in the code starts it; the
 * game itself (ui/main/fragment/SharkFragment) is still out of the build (see the README).
 */
class SharkActivity : AppCompatActivity()
