package com.drarirex.castro.screens.information_list_fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.main.base.BaseFragment
import app.client.main.databinding.InformationListBinding
import app.client.main.screens.informationlist.InformationListClickListener
import app.client.main.screens.informationlist.InformationListItemAnimator
import app.client.main.screens.informationlist.adapter.InformationListAdapter
import app.library.device.base.Module
import app.library.device.getModuleByIndex
import app.library.device.modules.SystemModule
import app.library.device.ui.setupAnimation
import app.library.extensions.setVisibleAnimated
import app.library.extensions.viewBinding
import com.drarirex.castro.R
import com.ixnenia.uwen.modules.SensorsModule

class InformationListFragment : BaseFragment(R.layout.fragment_information_list) {

    private val binding by viewBinding(InformationListBinding::bind)

    private lateinit var module: Module

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments() throws if the fragment was created without arguments, and a missing
        // key reads as index 0. The cast fails for any index whose result is not a Module.
        module = (requireArguments().getInt("NAVIGATION_MODULE")).getModuleByIndex() as Module

        with(binding.informationListData) {
            setInstance(getBaseActivity())

            this.layoutManager = LinearLayoutManager(activity)

            // Only sensor and system modules provide list items
            val items = if (module is SensorsModule) {
                SensorsModule.getSensors()
            } else if (module is SystemModule) {
                SystemModule.items
            } else {
                // Any other module gets an empty list, so the screen shows no rows instead of
                // failing.
                emptyList()
            }
            // toList() gives the adapter its own list rather than the module's collection.
            adapter = InformationListAdapter(items.toList(), InformationListClickListener(this@InformationListFragment))

            setVisibleAnimated()
        }

        binding.informationListData.setupAnimation(InformationListItemAnimator)
    }

}
