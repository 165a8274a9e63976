package app.support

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
}
