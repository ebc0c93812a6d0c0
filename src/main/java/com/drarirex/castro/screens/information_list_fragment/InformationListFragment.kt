/*
 * Shows a scrolling list of entries for one module, chosen by an integer id passed in the
 * fragment's arguments. onViewCreated looks the id up in DeviceServices, then picks the item
 * source by the module's runtime type: sensor data, codec data, or an empty list for any other
 * module. The items go to an adapter whose click listener is bound to this fragment, and the list
 * is then revealed and given its item animator.
 */
package com.drarirex.castro.screens.information_list_fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarirex.castro.base.BaseFragment
import app.client.main.databinding.InformationListBinding
import app.client.main.screens.informationlist.InformationListClickListener
import app.client.main.screens.informationlist.InformationListItemAnimator
import com.drarirex.castro.screens.information.list_information_activity.adapter.InformationAdapter as InformationListAdapter
import app.info.model.Version as Module
import app.device.DeviceServices
import app.camera.info.CodecsModule as SystemModule
import app.library.device.ui.setupAnimation
import app.library.extensions.setVisibleAnimated
import com.ixnenia.magta.system.viewBinding
import com.drarirex.castro.R
import app.camera.info.SensorsModule

class InformationListFragment : BaseFragment(R.layout.fragment_information_list) {

    private val binding by viewBinding(InformationListBinding::bind)

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: Module

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException if the fragment has no arguments, and the
        // cast throws ClassCastException if the found component is not a Module.
        module = DeviceServices.findComponentById(requireArguments().getInt("NAVIGATION_MODULE")) as Module

        with(binding.informationListData) {
            setInstance(getBaseActivity())

            this.layoutManager = LinearLayoutManager(activity)

            // Only sensor and system modules provide list items
            val items = if (module is SensorsModule) {
                SensorsModule.INSTANCE.buildSensorList()
            } else if (module is SystemModule) {
                SystemModule.getCodecData()
            } else {
                emptyList()
            }
            // The click listener holds this fragment, so item clicks are handled in the fragment's
            // context.
            adapter = InformationListAdapter(items.toList(), InformationListClickListener(this@InformationListFragment))

            setVisibleAnimated()
        }

        // Runs after the adapter is set, so the animator applies to the list that was just filled.
        binding.informationListData.setupAnimation(InformationListItemAnimator)
    }

}
