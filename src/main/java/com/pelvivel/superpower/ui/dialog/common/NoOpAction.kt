package com.pelvivel.superpower.ui.dialog.common

object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
