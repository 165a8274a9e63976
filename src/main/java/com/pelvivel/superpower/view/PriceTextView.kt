/*
 * Thin text view whose setPriceText puts the given string in place unchanged, with no formatting
 * or parsing of the amount.
 */
package com.pelvivel.superpower.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The amount figure of the WeChat result page (WechatResultActivity's tvPrice): [setPriceText]
 * shows the coin count or the cash amount as given.
 */
class PriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setPriceText(price: String) {
        text = price
    }
}
