/*
 * Wraps one PermissionX builder. onExplainReason registers the explain step and returns this for
 * chaining, request starts the request, and showReasonDialog is called from inside the explain
 * callback with the scope it received.
 */
package app.support

import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.PermissionBuilder as PermissionXBuilder

/** A permission request (PermissionX): what to explain first, then the request itself. */
open class PermissionBuilder internal constructor(private val builder: PermissionXBuilder) {

    /** Before asking, hands the permissions that need explaining to [callback]. */
    fun onExplainReason(callback: PermissionCallback): PermissionBuilder {
        // Adapts PermissionX's lambda to the app's PermissionCallback. It must be set before
        // request, because request starts the flow that uses it.
        builder.onExplainRequestReason { scope, deniedList ->
            callback.onExplain(scope, deniedList)
        }
        return this
    }

    /** Asks for the permissions and reports the outcome to [callback]. */
    fun request(callback: PermissionResultCallback) {
        // Starts the request; the result arrives once, through the lambda.
        builder.request { allGranted, grantedList, deniedList ->
            callback.onResult(allGranted, grantedList, deniedList)
        }
    }

    /**
     * Shows the dialog that explains [permissions] with [message]; [positiveText] asks for them
     * again, [negativeText] (if any) gives up. [scope] is the explanation step of the running
     * request, which only offers this reason dialog ([showReasonOrGoSettings] is true).
     */
    fun showReasonDialog(
        scope: ExplainScope,
        showReasonOrGoSettings: Boolean,
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String?
    ) {
        // The positive button makes PermissionX ask again for the listed permissions.
        scope.showRequestReasonDialog(permissions, message, positiveText, negativeText)
    }
}
