package com.pelvivel.superpower.common.core.ext

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.support.StringDecoder
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.databinding.DialogCommonPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialogFragment

class ForwardToSettingDialogFragment(
    val permissionList: List<String> = emptyList(),
    val title: CharSequence = ""
) : RationaleDialogFragment() {

    private lateinit var binding: DialogCommonPermissionBinding

    private val forwardToSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.root.post {
                binding.confirm.performClick()
            }
        }

    private fun forwardToSettings() {
        val intent =
            Intent(StringDecoder.decode(""))
        intent.data = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        forwardToSettingsLauncher.launch(intent)
    }

    override fun getNegativeButton(): View? {
        return binding.tvCancel
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissionList
    }

    override fun getPositiveButton(): View {
        return binding.confirm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setLayout(-1, -1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSetting.setText(R.string.q3)
        binding.tvContent.setText(title)
        binding.tvSetting.setOnClickListener {
            context?.let {
                forwardToSettings()
            }
        }
    }
}
