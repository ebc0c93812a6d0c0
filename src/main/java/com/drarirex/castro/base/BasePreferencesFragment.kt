/*
 * Base preference screen whose list raises the host's support action bar to 3 dp of elevation
 * while scrolled away from the top, and drops it back to zero at the top. onCreate stores the host
 * activity cast to ThemedActivity, and the scroll listener added in onCreateRecyclerView reads it.
 * The host must therefore be a ThemedActivity, and onCreate must run before the list scrolls.
 */
package com.drarirex.castro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.cache2.ElevationUtils

open class BasePreferencesFragment : PreferenceFragmentCompat() {

    private lateinit var activity: ThemedActivity

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds no preferences, so the screen stays empty unless an override supplies them.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {}

    override fun onCreateRecyclerView(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
        val recycler = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // raise the action bar while the list is scrolled away from the top
                if (recycler.canScrollVertically(-1)) {
                    val actionBar = activity.supportActionBar
                    actionBar?.setElevation(ElevationUtils.convertDpToPixels(3, activity))
                } else {
                    activity.supportActionBar?.setElevation(0f)
                }
            }
        })
        return recycler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as ThemedActivity
    }

    companion object

}
