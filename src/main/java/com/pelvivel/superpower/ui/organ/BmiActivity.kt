package com.pelvivel.superpower.ui.organ

import android.graphics.Color
import android.os.Bundle
import app.support.StringDecoder
import app.support.showToast
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityBmiBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min
import kotlin.math.pow

@BindStatusBar
class BmiActivity : BaseActivity() {
    private val bindingDelegate = lazy(BmiBindingFactory(this))

    private val binding: ActivityBmiBinding
        get() = bindingDelegate.value as ActivityBmiBinding

    private var currentGender = 0
    private var currentAge = ""
    private var currentHeight = ""
    private var currentWeight = ""
    private var isClcFinished = false

    private var currentBmiTopText: String = StringDecoder.decode("")
    private var currentBmiProcess: Float = 0f
    private var currentBfpTopText: String = StringDecoder.decode("")
    private var currentBfpProcess: Float = 0f

    private fun clcBmi(userAge: String, userHeight: String, userWeight: String) {
        val age = userAge.toInt()
        val height = userHeight.toFloat()
        val weight =
            (if (userWeight.startsWith(StringDecoder.decode(""))) StringDecoder.decode("") + userWeight else userWeight)
            .toFloat()

        val bmi = DecimalFormat(StringDecoder.decode(""), DecimalFormatSymbols(Locale.US)).format(
            weight.toDouble() / 
                    (
                            height.toDouble() / 
                                    100.0).pow(2)
        ).toFloat()

        val bfp = DecimalFormat(StringDecoder.decode(""), DecimalFormatSymbols(Locale.US))
            .format(
                bmi * 1.2 +
                        age * 0.23 - 5.4 -
                        currentGender * 
                                10.8
            )
            .toFloat()

        binding.tvBmi.text = "$bmi"
        binding.tvBodyState.text = when (bmi) {
            in 0F..18.4F -> 
                StringDecoder.decode("")
            in 
                    18.5F..
                            23.9F -> 
                StringDecoder.decode("")
            in 
                    24.0F..
                            27.9F -> 
                StringDecoder.decode("")
            else -> 
                StringDecoder.decode("")
        }

        currentBmiTopText = "$bmi"
        currentBfpTopText = "$bfp"
        currentBmiProcess = when (bmi) {
            in 0F..
                    18.4F -> bmi / 
                    18.4F * 
                    0.25F

            in 
                    18.5F..
                            23.9F -> bmi / 
                    23.9F * 
                    0.5F

            in 
                    24.0F..
                            27.9F -> bmi / 
                    27.9F * 
                    0.75F

            else -> min(0.99F,
                (0.75F + (bmi - 28) /
                        50 *
                        0.25F)
            )
        }

        currentBfpProcess = when (bfp) {
            in 0F..18.4F -> bfp / 
                    18.4F * 
                    0.2F

            in 
                    18.5F..
                            23.9F -> bfp / 
                    23.9F * 
                    0.4F

            in 
                    24.0F..
                            27.9F -> bfp / 
                    27.9F * 
                    0.6F

            in 
                    28.0F..
                            34.9F -> bfp / 
                    34.9F * 
                    0.8F

            else -> min(0.99F,
                (0.8F + (bfp - 35) /
                        50 *
                        0.2F)
            )
        }
        refreshRulerView()
    }

    private fun refreshRulerView() {
        binding.rlBmi.apply {
            setAppearanceProcess(currentBmiProcess)
            setAppearanceTopText(currentBmiTopText)
            setRulerText(
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            setRulerDivideText(
                arrayOf(
                    "",
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            create()
        }

        binding.rlBfp.apply {
            setAppearanceProcess(currentBfpProcess)
            setAppearanceTopText(currentBfpTopText)
            setRulerText(
                arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            setRulerDivideText(
                arrayOf(
                    "",
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            create()
        }
    }

    private fun resetBody() {
        currentGender = 0
        currentAge = ""
        currentHeight = ""
        currentWeight = ""
        binding.tvClcBmi.text = StringDecoder.decode("")
        binding.tvMenSelect.isSelected = false
        binding.tvWomenSelect.isSelected = true
        binding.etAge.setText(currentAge)
        binding.etHeight.setText(currentHeight)
        binding.etWeight.setText(currentWeight)
        binding.tvBmi.text = StringDecoder.decode("")
        binding.tvBodyState.text = StringDecoder.decode("")
        currentBmiProcess = 0F
        currentBmiTopText = StringDecoder.decode("")
        currentBfpProcess = 0F
        currentBfpTopText = StringDecoder.decode("")
        refreshRulerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor(StringDecoder.decode(""))
        binding.tvWomenSelect.isSelected = true
        binding.tvWomenSelect.setOnClickListener {
            binding.tvMenSelect.isSelected = false
            binding.tvWomenSelect.isSelected = true
            currentGender = 0
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.tvMenSelect.setOnClickListener {
            binding.tvMenSelect.isSelected = true
            binding.tvWomenSelect.isSelected = false
            currentGender = 1
        }
        binding.tvClcBmi.setOnClickListener {
            if (isClcFinished) {
                resetBody()
            } else {
                val tmpAge = binding.etAge.text
                val tmpHeight = binding.etHeight.text
                val tmpWeight = binding.etWeight.text
                if (tmpAge.isNullOrEmpty() || tmpHeight.isNullOrEmpty() || tmpWeight.isNullOrEmpty() || tmpHeight.toString().toFloatOrNull() == 0f) {
                    showToast(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                binding.tvClcBmi.text = StringDecoder.decode("")
                clcBmi(tmpAge.toString(), tmpHeight.toString(), tmpWeight.toString())
            }
            isClcFinished = !isClcFinished
            binding.tvClcBmi.isSelected = isClcFinished
        }
        refreshRulerView()
    }
}
