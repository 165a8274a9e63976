package app.support

/**
 * Told, before the system asks for permissions, which ones need explaining; it may show the
 * reason dialog through the [PermissionRequest] it gets. Override one of the two methods.
 */
abstract class PermissionCallback {

    /** Called with the permissions to explain; by default hands them to [onRationale]. */
    open fun onExplain(request: PermissionRequest, permissions: List<String>) = onRationale(request, permissions)

    open fun onRationale(request: PermissionRequest, permissions: List<String>) {}
}
