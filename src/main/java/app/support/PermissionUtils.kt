/*
 * with() wraps PermissionX.init on a fragment or an activity in Requests, which creates a builder
 * for the permissions. The builder runs the request, and isGranted checks a single permission
 * without asking for it.
 */
package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/** Runtime-permission requests through PermissionX. */
object PermissionUtils {

    @JvmStatic
    fun with(fragment: Fragment): Requests = Requests(PermissionX.init(fragment))

    @JvmStatic
    fun with(activity: FragmentActivity): Requests = Requests(PermissionX.init(activity))

    /** Whether [permission] is granted. */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)

    /** Starts a request of some permissions. */
    class Requests internal constructor(private val mediator: PermissionMediator) {

        // Gives the plain builder, used through onExplainReason and request.
        fun permissions(vararg permissions: String): PermissionBuilder =
            PermissionBuilder(mediator.permissions(*permissions))

        // Gives the listener-style builder over the same mediator call, used through
        // setRationaleListener and setResultListener.
        fun permission(vararg permissions: String): PermissionRequestBuilder =
            PermissionRequestBuilder(mediator.permissions(*permissions))
    }
}
