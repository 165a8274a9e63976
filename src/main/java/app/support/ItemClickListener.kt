/*
 * Single-method interface, so a lambda can serve as the item-click listener.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 列表项点击：adapter、被点的项视图、位置。 */
fun interface ItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
