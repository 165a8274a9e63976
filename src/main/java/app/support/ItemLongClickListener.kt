/*
 * Single-method interface, so a lambda can serve as the item long-press listener.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 列表项长按：adapter、被按的项视图、位置；返回是否已消费。 */
fun interface ItemLongClickListener {
    fun onItemLongClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int): Boolean
}
