/*
 * Shows two lists of information modules, software and hardware. Each list keeps only the modules
 * the device supports and is shown by a ModuleAdapter in a flexbox layout. Taps on modules and on
 * the search card go to listeners that receive this fragment. openModuleDetails sends a selected
 * module either into the secondary navigation container (sensors and codecs) or to the general
 * module screen. The binding comes from InformationBinder through a delegate and is used from
 * onViewCreated.
 */
package com.drarirex.castro.screens.information_fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.drarirex.castro.R
import com.ixnenia.uwen.modules.SensorsModule
import core.app.main.base.BaseFragment
import core.app.main.screens.information.HardwareClickListener
import core.app.main.screens.information.ModuleClickListener
import core.app.main.screens.information.SoftwareClickListener
import core.app.main.screens.information.adapter.ModuleAdapter
import core.library.info.base.Module
import core.library.info.modules.AccountsModule
import core.library.info.modules.ApplicationsModule
import core.library.info.modules.BatteryModule
import core.library.info.modules.CameraModule
import core.library.info.modules.CodecsModule
import core.library.info.modules.DeviceModule
import core.library.info.modules.DeviceStatsProvider
import core.library.info.modules.DisplayModule
import core.library.info.modules.DrmModule
import core.library.info.modules.FeaturesModule
import core.library.info.modules.ProcessorModule
import core.library.info.modules.RuntimeModule
import core.library.info.modules.SecurityModule
import core.library.info.modules.ServicesModule
import core.library.info.modules.SystemModule
import core.library.info.modules.ThermalModule
import core.library.info.utils.getStringResource
import core.library.ui.applyLayoutAnimation
import core.library.ui.extensions.applyNavigationBarColor
import core.library.ui.resolveColorAttribute
import core.library.ui.viewBinding
import core.navigation.module.screens.openModuleScreen

class InformationFragment : BaseFragment(R.layout.fragment_information) {

    val bindingDelegate = viewBinding(InformationBinder)
    val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.informationSearch.setOnClickListener(ModuleClickListener(this))

        // Each list gets its own layout manager instance, because a RecyclerView layout manager
        // can be attached to only one list. The same instance is also handed to that list's click
        // listener.
        val softwareLayoutManager = FlexboxLayoutManager(i()).also {
            it.C1(0)
            it.E1(2)
        }
        binding.informationSoftwareData.layoutManager = softwareLayoutManager

        // filterNot with a negated predicate keeps exactly the modules whose isSupported() returns
        // true, in their listed order. For example, if DrmModule reports unsupported, eight of the
        // nine entries remain. If none pass, the adapter receives an empty list.
        val softwareData = listOf<Module>(
            SystemModule,
            ApplicationsModule,
            FeaturesModule,
            DrmModule,
            RuntimeModule,
            SecurityModule,
            CodecsModule,
            ServicesModule,
            AccountsModule
        ).filterNot { !it.isSupported() }

        val softwareAdapter = ModuleAdapter(
            softwareData,
            SoftwareClickListener(this, softwareLayoutManager)
        )

        binding.informationSoftwareData.adapter = softwareAdapter
        binding.informationSoftwareData.applyLayoutAnimation()

        val hardwareLayoutManager = FlexboxLayoutManager(i())
        hardwareLayoutManager.C1(0)
        hardwareLayoutManager.E1(2)
        binding.informationHardwareData.layoutManager = hardwareLayoutManager

        // The same filtering applies to these eight hardware candidates, so the hardware list can
        // also end up shorter or empty.
        val hardwareData = listOf(
            DeviceModule,
            ProcessorModule,
            DeviceStatsProvider,
            BatteryModule,
            SensorsModule,
            DisplayModule,
            CameraModule,
            ThermalModule
        ).filterNot { !it.isSupported() }

        val hardwareAdapter = ModuleAdapter(
            hardwareData,
            HardwareClickListener(this, hardwareLayoutManager)
        )

        binding.informationHardwareData.adapter = hardwareAdapter
        binding.informationHardwareData.applyLayoutAnimation()

        // The navigation bar colour is applied only on API 26 and above; older versions keep their
        // existing colour. The colour comes from the theme attribute colorBackgroundNavigation,
        // resolved against the current context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().applyNavigationBarColor(requireContext().resolveColorAttribute(R.attr.colorBackgroundNavigation))
        }
    }

    companion object {

        /**
         * Sensors and codecs modules open inside the activity's secondary container, with a title
         * chosen by type. Every other module goes through openModuleScreen with false as its last
         * argument.
         */
        fun openModuleDetails(fragment: InformationFragment, module: Module) {
            when (module) {
                is SensorsModule, is CodecsModule -> {
                    // Only these two types reach this branch, so the else case always means
                    // CodecsModule.
                    val title = if (module is SensorsModule) {
                        getStringResource(R.string.module_title_sensors)
                    } else {
                        getStringResource(R.string.module_title_codecs)
                    }

                    val secondaryRouter = fragment.getBaseActivity()
                    // The bundle carries a navigation type, the resolved title and the module's id
                    // under fixed string keys, and these keys must match the names the destination
                    // reads.
                    val secondaryScreenBundle =
                        Bundle()
                    secondaryScreenBundle.putInt("NAVIGATION_TYPE", 12)
                    secondaryScreenBundle.putString("NAVIGATION_TITLE", title)
                    secondaryScreenBundle.putInt(
                        "NAVIGATION_MODULE",
                        module.id
                    )

                    // The secondary container's ID and the bundle are passed to the activity's
                    // navigator, with null as the third argument.
                    secondaryRouter.getNavigator().navigate(
                        R.id.navigation_container_secondary,
                        secondaryScreenBundle,
                        null
                    )
                }
                else -> openModuleScreen(fragment.getBaseActivity(), module, false)
            }
        }

    }

}
