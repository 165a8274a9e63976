package app.support

import android.animation.TypeEvaluator
import java.math.BigDecimal

class BigDecimalEvaluator : TypeEvaluator<BigDecimal> {
    override fun evaluate(fraction: Float, startValue: BigDecimal, endValue: BigDecimal): BigDecimal {
        return endValue.subtract(startValue).multiply(BigDecimal(fraction.toString())).add(startValue)
    }
}
