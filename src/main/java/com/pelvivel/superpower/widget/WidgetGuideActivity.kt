package com.pelvivel.superpower.widget

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWidgetGuideBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import app.support.AppContextHolder
import app.support.BaseFragmentHelper
import app.support.DeviceChecks
import app.support.ScreenUtil as DisplayUtils
import app.support.EventReporter
import app.support.LayoutHelper
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility

open class WidgetGuideActivity : BaseActivity() {

    companion object {
        /**
         *各个场景跳转小部件指引页面对应不同的值
         */
        @JvmField
        val INTENT_FROM = StringDecoder.decode("")

    }

    private val binding by lazy { ActivityWidgetGuideBinding.inflate(layoutInflater) }

    /**
     * 各个跳转不同展示源
     */
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = intent.getStringExtra(INTENT_FROM)
        EventReporter.reportWidgetGuideShow(StringDecoder.decode(""), StringDecoder.decode(""),from)
        BaseFragmentHelper.setStatusBarMode(this, true)
        setContentView(binding.root)
        setStatusHeight()
        initView()
    }

    private fun initView() {
        val binding = binding
        if (DeviceChecks.isVivoDevice()) {
            showVivoView()
        }
        binding.llGoToTop.setOnClickListener {
            binding.scrollWidget.smoothScrollTo(0, 0)
        }
        binding.tvGetCoin.setOnClickListener {
            val dialog = CommonRedPacketLoadingDialog.newInstance(
                AppContextHolder.getContext(),
                AppContextHolder.getSource(0),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setStatusHeight() {
        val layoutParams = binding.viewStatusBar.layoutParams
        layoutParams.height = LayoutHelper.getStatusBarHeight(this)
        binding.viewStatusBar.layoutParams = layoutParams
    }

    private fun showVivoView() {
        val binding = binding
        ViewVisibility.setVisible(binding.llAnim)
        binding.lavGuide.setImageAssetDelegate(ImageAssetDelegate { asset ->
            return@ImageAssetDelegate if (StringDecoder.decode("") == asset?.fileName) {
                val drawable = resources.getDrawable(R.mipmap.a)
                val bitmap = drawable.toBitmap()
                val width = 78
                val height = 78
                val b = Bitmap.createScaledBitmap(bitmap, width, height, true)
                b
            } else {
                val fileNamePrefix = StringDecoder.decode("")
                // 取文件名的最后一个字符拼接成图片路径
                val fileNameStartIndex = asset?.fileName?.substring(asset.fileName.lastIndex)
                val lastString = StringDecoder.decode("")
                val imagePath = fileNamePrefix + fileNameStartIndex + lastString
                DisplayUtils.loadBitmap(imagePath, this@WidgetGuideActivity)
            }
        })

        binding.tvGuide1.text = StringResProvider.getString4(R.string.ajg)
        binding.tvGuide2.text = StringResProvider.getString4(R.string.aji)
        binding.tvGuide3.text = StringResProvider.getString4(R.string.ajk)
        binding.ivGuide1.setBackgroundResource(R.drawable.a4g)
        binding.ivGuide2.setBackgroundResource(R.drawable.a4i)
        binding.ivGuide3.setBackgroundResource(R.drawable.a4k)
    }
}
