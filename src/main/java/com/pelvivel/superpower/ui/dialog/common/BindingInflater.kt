package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding

object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCommonRedPkgResultBinding> by DialogCommonRedPkgResultBinding::inflate
