/*
 * Subclasses override either method. onExplain by default forwards to onRationale, which does
 * nothing, so a subclass that overrides neither shows no explanation.
 */
package app.support

import com.permissionx.guolindev.request.ExplainScope

/**
 * Told, before the system asks for permissions, which ones need explaining; it may show the
 * reason dialog through the [ExplainScope] it gets. Override one of the two methods.
 */
abstract class PermissionCallback {

    /** Called with the permissions to explain; by default hands them to [onRationale]. */
    open fun onExplain(request: ExplainScope, permissions: List<String>) = onRationale(request, permissions)

    open fun onRationale(request: ExplainScope, permissions: List<String>) {}
}
