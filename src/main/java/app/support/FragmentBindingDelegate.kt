/*
 * Caches one binding per fragment view. getValue binds on a miss and registers
 * FragmentBindingDelegateDestroyObserver on that view's lifecycle, and the observer clears the
 * cache through setBinding.
 */
package app.support

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.ext.FragmentBindingDelegateDestroyObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property: bound from the fragment's view on first read, and
 * dropped when the view's lifecycle ends (FragmentBindingDelegateDestroyObserver calls
 * [setBinding] with null), so the next view is bound afresh.
 */
class FragmentBindingDelegate(private val bind: (View) -> ViewBinding) :
    ReadOnlyProperty<Fragment, ViewBinding> {

    private var binding: ViewBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        binding?.let { return it }
        // requireView throws IllegalStateException when read before the fragment has a view or
        // after it is destroyed.
        val newBinding = bind(thisRef.requireView())
        // One observer is added per binding; addObserver must run on the main thread, so reads
        // belong there.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(FragmentBindingDelegateDestroyObserver(this))
        binding = newBinding
        return newBinding
    }

    companion object {
        /**
         * Static so the observer can clear the cache from outside the class.
         */
        @JvmStatic
        fun setBinding(owner: FragmentBindingDelegate, binding: ViewBinding?) {
            owner.binding = binding
        }
    }
}
