package com.lorsalin.video.base

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View, callback: (() -> Unit)? = null) :
    RecyclerView.ViewHolder(itemView) {

    init {
        callback?.invoke()
    }

    private val viewList = SparseArray<View>()

    fun <T : View> getView(@IdRes resId: Int): T? {

        var v = viewList.get(resId)
        if (v == null) {
            v = itemView.findViewById(resId)
            if (v != null) {
                viewList.put(resId, v)
            }
        }
        return v as? T
    }
}
