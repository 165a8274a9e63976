package com.pelvivel.superpower.ui.main.fragment

import app.support.StringResProvider
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.ui.dialog.AlipayLoadingDialog

object AlipayDialogFactory : () -> AlipayLoadingDialog{
    override fun invoke(): AlipayLoadingDialog {
        return AlipayLoadingDialog.newInstance(
            StringResProvider.getString(R.string.ce)
        )
    }
}
