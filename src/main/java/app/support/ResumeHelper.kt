/*
 * Forwards to ScreenTracker.track, so both "Me" pages record being shown in the same way.
 */
package app.support

import androidx.fragment.app.Fragment

/**
 * Called from a page's onResume: records that the page was shown, as [ScreenTracker.track] does for
 * the other "Me" tab (OrganUserCenterFragment calls this where UserCenterFragment calls ScreenTracker).
 */
object ResumeHelper {

    @JvmStatic
    fun onResume(fragment: Fragment) = ScreenTracker.track(fragment)
}
