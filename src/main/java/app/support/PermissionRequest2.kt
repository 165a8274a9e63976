package app.support

import java.util.ArrayList
import java.util.HashSet

class PermissionRequest2(permissionBuilder: PermissionBuilder) :
    TaskNode(
        permissionBuilder) {
    /**
     * 连同已授予的权限一起再次申请
     *
     * @param permissions 需要再次申请的权限
     */
    override fun requestAgain(permissions: List<String>) {
        val set = HashSet<String>(builder.grantedPermissions)
        set.addAll(permissions)
        if (set.isNotEmpty()) {
            builder.requestNow(set, this)
        } else {
            finish()
        }
    }

    override fun request() {
        val deniedList: MutableList<String> = ArrayList()
        for (permission in builder.requestedPermissions) {
            if (PermissionUtils.isGranted(builder.activity, permission)) {
                builder.grantedPermissions.add(permission)
            } else {
                deniedList.add(permission)
            }
        }

        //如果全部权限都已授予
        if (deniedList.isEmpty()) {
            finish()
            return
        }

        //需要先向用户解释申请原因
        if (builder.explainReasonBeforeRequest && (null != builder.explainReasonCallback || null != builder.explainReasonCallbackWithFlag)) {
            //只解释一次
            builder.explainReasonBeforeRequest = false
            builder.explainedPermissions.addAll(deniedList)
            if (null != builder.explainReasonCallbackWithFlag) {
                builder.explainReasonCallbackWithFlag!!.onExplainReason(explainScope(), deniedList, true)
            } else {
                builder.explainReasonCallback!!.onExplainReason(explainScope(), deniedList)
            }
        } else {
            builder.requestNow(builder.requestedPermissions, this)
        }
    }
}
