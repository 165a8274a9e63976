package com.pelvivel.superpower.ui.dialog.adbox

import com.pelvivel.superpower.ui.dialog.LoadingDialog

object LoadingDialogFactory : () -> LoadingDialog {
    override fun invoke(): LoadingDialog {
        return LoadingDialog()
    }
}
