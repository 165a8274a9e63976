package app.support

import android.os.Build
import android.provider.Settings

class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) : TaskNode(permissionBuilder) {

	override fun request() {
		if (!builder.shouldRequestOverlayPermission()) {
			finish()
			return
		}
		if (Build.VERSION.SDK_INT < 23 || builder.targetSdkVersion() < 23) {
			builder.grantedPermissions.add("android.permission.SYSTEM_ALERT_WINDOW")
			builder.specialPermissions.remove("android.permission.SYSTEM_ALERT_WINDOW")
			finish()
			return
		}

		if (Settings.canDrawOverlays(builder.getActivity())) {
			finish()
			return
		}

		val permissions = CollectionsUtils.listOf("android.permission.SYSTEM_ALERT_WINDOW")
		if (builder.explainCallbackWithBefore == null && builder.explainCallback == null) finish()
		else if (builder.explainCallbackWithBefore != null) builder.explainCallbackWithBefore?.onExplainReason(explainScope(), permissions, true)
		else builder.explainCallback!!.onExplainReason(explainScope(), permissions)
	}

	override fun onDenied(permissions: List<String>) = builder.requestOverlayPermissionNow(this)
}
