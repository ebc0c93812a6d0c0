/*
 * Property delegate that caches one binding per fragment view, calling bind again only when
 * getValue finds that the fragment's view differs, by identity, from the one it last bound.
 */
package com.ixnenia.magta.system

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made by [bind] from the fragment's view on first use and made
 * again once the fragment has a new view.
 */
fun <T> Fragment.viewBinding(bind: (View) -> T) = FragmentViewBinding(bind)

class FragmentViewBinding<T>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws IllegalStateException while the fragment has no view, for example
        // before onCreateView or after onDestroyView.
        val current = thisRef.requireView()
        if (current !== view) {
            binding = bind(current)
            view = current
        }
        return binding as T
    }

}
