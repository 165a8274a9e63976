package app.support

import com.permissionx.guolindev.request.ExplainScope as RequestHandle
import kotlin.jvm.JvmOverloads

/**
 * 权限申请任务
 */
class PermissionRequest(
    val pb: PermissionBuilder,
    val chainTask: RequestHandle
) {

    @JvmOverloads
    fun requestPermissions(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String?
    ) {
        pb.showReasonDialog(
            chainTask,
            true,
            permissions,
            message,
            positiveText,
            negativeText
        )
    }

    /** As [requestPermissions]. */
    fun showReasonDialog(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String?
    ) = requestPermissions(permissions, message, positiveText, negativeText)
}
