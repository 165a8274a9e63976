package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.support.BigDecimalEvaluator
import app.support.StringDecoder
import app.support.StringResProvider
import com.pelvivel.superpower.R
import com.tencent.bugly.crashreport.CrashReport
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class RunningTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
  private var mCurrentValue = BigDecimal.valueOf(0) // 当前值
  private var formatter: DecimalFormat = DecimalFormat(StringDecoder.decode("")) // 当前值的格式

  private var preStr: String? = null
  private val minMoney = 0.01f // 最小变化
  private val duration = 1500L // 执行时间

  init {
    if (attrs != null) {
      val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView)
      val formatStr: String? = array.getString(0)
      if (!TextUtils.isEmpty(formatStr)) {
        formatter = DecimalFormat(formatStr)
      }
      array.recycle()
    }
    formatter.roundingMode = RoundingMode.DOWN
  }

  /**
   * 数字变化
   */
  private fun playMoneyAnim(start: String, end: String) {
    try {
      val startValue = BigDecimal(start)
      val endValue = BigDecimal(end)
      if (endValue.toFloat() < minMoney) { // 小于0.01不做动画
        text = formatter.format(end.toDouble())
        return
      }

      //动画
      val va: ValueAnimator = ValueAnimator.ofObject(BigDecimalEvaluator(), startValue, endValue)
      va.duration = duration
      va.addUpdateListener {
        val v: BigDecimal = it.animatedValue as BigDecimal
        text = formatter.format(v.toDouble())
      }

      with(va) {
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            mCurrentValue = endValue
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
      }
      va.start()
    } catch (e: Exception) {
      // crash 兜底
      CrashReport.postCatchedException(Exception("${StringDecoder.decode("")}$start${StringDecoder.decode("")}$end", e))
      try { // 采用普通兜底
        text = formatter.format(end.toDouble())
        mCurrentValue = BigDecimal(text.toString())
      } catch (e: Exception) {
        text = end
        mCurrentValue = text.toString().toBigDecimalOrNull() ?: mCurrentValue
      }
    }
  }

  private fun playMoneyAnimOfInt(start: String, end: String) {
    try {
      val startValue = start.toInt()
      val endValue = end.toInt()
      if (endValue < 0) { // 小于0不做动画
        text = StringDecoder.decode("")
        return
      }

      //动画
      val va = ValueAnimator.ofInt(startValue, endValue)
      va.duration = duration
      va.addUpdateListener {
        val v = it.animatedValue as Int
        text = v.toString()
      }

      va.start()
    } catch (e: Exception) {
      try { // 采用普通兜底
        text = end
      } catch (e: Exception) { // 这里不应该出现异常
        text = end
      }
    }
  }

  fun setContent(start: String, end: String, animType: Int) { // 0, 1
    if (TextUtils.isEmpty(end)) {
      return
    }
    if (TextUtils.equals(start, end)) {
      return
    }
    var startStr = start
    if (TextUtils.isEmpty(startStr)) {
      startStr = StringDecoder.decode("")
    }
    when (animType) {
      0 -> playMoneyAnimOfInt(startStr, end)
      else -> playMoneyAnim(startStr, end)
    }
  }

  fun setContent(end: String) {
    if (TextUtils.isEmpty(end) || StringDecoder.decode("") == end) {
      text = StringDecoder.decode("")
      return
    }
    if (!TextUtils.equals(preStr, end)) {
      playMoneyAnim(StringDecoder.decode(""), end)
      preStr = end
    }
  }

  fun increase(value: Int, callback: (Int) -> Unit = { }) {
    if (value <= 0) {
      text = mCurrentValue.toInt().toString()
      return
    }

    val end = mCurrentValue.toInt() + value
    //动画
    val va = ValueAnimator.ofInt(mCurrentValue.toInt(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Int
      text = v.toString()
      callback.invoke(v)
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal.valueOf(end.toLong())
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }

  fun increase(value: Float) {
    if (value <= 0) {
      text = StringResProvider.formatFloatRatio(mCurrentValue.toFloat())
      return
    }

    val end = mCurrentValue.toFloat() + value
    //动画
    val va = ValueAnimator.ofFloat(mCurrentValue.toFloat(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Float
      text = StringResProvider.formatFloatRatio(v)
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal(end.toString())
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }

  fun updateTo(end: Int) {
    if (mCurrentValue.toInt() == end) {
      return
    }

    //动画
    val va = ValueAnimator.ofInt(mCurrentValue.toInt(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Int
      text = v.toString()
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal.valueOf(end.toLong())
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }

  fun updateTo(end: Float) {
    if (mCurrentValue.toFloat() == end) {
      return
    }

    //动画
    val va = ValueAnimator.ofFloat(mCurrentValue.toFloat(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Float
      text = StringResProvider.formatFloatRatio(v)
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal(end.toString())
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }

  fun isCurrentValueZero(): Boolean {
    return mCurrentValue.compareTo(BigDecimal.ZERO) == 0
  }

  fun getCurrentValue() = mCurrentValue

  fun setContentValue(value: Int) {
    mCurrentValue = BigDecimal.valueOf(value.toLong())
    text = value.toString()
  }

  fun setContentValue(value: Long) {
    mCurrentValue = BigDecimal.valueOf(value)
    text = value.toString()
  }

  fun setContentValue(value: Float) {
    mCurrentValue = BigDecimal(value.toString())
    text = StringResProvider.formatFloatRatio(value)
  }

  fun setTextFormat(format: String) {
    if (!TextUtils.isEmpty(format)) {
      formatter = DecimalFormat(format)
    }
  }

  fun decrease(callback: (ValueAnimator) -> Unit = { }): ValueAnimator {
    //动画
    val va: ValueAnimator = ValueAnimator.ofInt(mCurrentValue.toInt(), 0)
    va.duration = 0
    va.addUpdateListener {
      val v = it.animatedValue as Int
      text = v.toString()
      callback.invoke(it)
    }
    with(va) {
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
          mCurrentValue = BigDecimal.valueOf(0)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
      })
    }

    va.startDelay = 500
    va.start()
    return va
  }

  fun increaseTo(end: Int, callback: (ValueAnimator) -> Unit = { }, endAction: () -> Unit = { }) {
    if (end <= 0) {
      return
    }

    //动画
    val va = ValueAnimator.ofInt(mCurrentValue.toInt(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Int
      text = v.toString()
      callback.invoke(it)
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal.valueOf(end.toLong())
        endAction.invoke()
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }

  fun increase(value: Int, callback: (ValueAnimator) -> Unit = { }, endAction: () -> Unit = { }) {
    if (value <= 0) {
      text = mCurrentValue.toInt().toString()
      return
    }

    val end = mCurrentValue.toInt() + value
    //动画
    val va = ValueAnimator.ofInt(mCurrentValue.toInt(), end)
    va.duration = duration
    va.addUpdateListener {
      val v = it.animatedValue as Int
      text = v.toString()
      callback.invoke(it)
    }

    va.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        mCurrentValue = BigDecimal.valueOf(end.toLong())
        endAction.invoke()
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationStart(animation: Animator) {}
    })
    va.startDelay = 500
    va.start()
  }
}
