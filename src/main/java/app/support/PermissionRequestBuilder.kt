/*
 * Setting the rationale listener returns this subtype, so a chain can end with setResultListener,
 * which starts the request.
 */
package app.support

import com.permissionx.guolindev.request.PermissionBuilder as PermissionXBuilder

/** A [PermissionBuilder] set up with listeners; setting the result listener starts the request. */
class PermissionRequestBuilder internal constructor(builder: PermissionXBuilder) : PermissionBuilder(builder) {

    /** As [onExplainReason]. */
    fun setRationaleListener(callback: PermissionCallback): PermissionRequestBuilder {
        onExplainReason(callback)
        return this
    }

    /** Asks for the permissions and reports the outcome to [listener]. */
    fun setResultListener(listener: PermissionResultListener) {
        // PermissionResultListener and PermissionResultCallback are separate types of the same
        // shape, so the listener is wrapped in a lambda.
        request { allGranted, grantedList, deniedList -> listener.onResult(allGranted, grantedList, deniedList) }
    }
}
