/*
 * Same shape as PermissionResultCallback; PermissionRequestBuilder adapts this one to that one.
 */
package app.support

/** The end of a permission request: whether all were granted, the granted ones and the denied ones. */
fun interface PermissionResultListener {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
