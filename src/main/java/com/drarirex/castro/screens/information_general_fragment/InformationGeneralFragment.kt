/*
 * Shows one information module as a grid of sections, choosing the module from an integer fragment
 * argument in onCreate. Every later callback reads that module, so onCreate must run first. On
 * resume, the fragment decides what to show. Phone-state modules without READ_PHONE_STATE get a
 * permission panel. Unsupported Wi-Fi and Bluetooth modules get a disabled panel. Everything else
 * builds a RecyclerView adapter and a staggered grid. Camera modules also show a bottom-sheet note
 * until a preference flag records it closed, and legacy modules add a menu action that calls
 * update on the module.
 */
package com.drarirex.castro.screens.information_general_fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity as BaseActivity
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.databinding.DialogBottomInformationNotesBinding
import com.drarirex.castro.databinding.FragmentInformationGeneralBinding
import com.drarirex.castro.screens.information.general_information_activity.adapter.GeneralInformationAdapter as InformationAdapter
import com.drarirex.castro.screens.onboard.OnboardViewModel
import com.drarirex.castro.dialogs.DialogHelper.AcknowledgeClickListener as NotesCloseListener
import com.drarirex.castro.preferences.AppPreferences as AppSettings
import com.drarirex.castro.preferences.PermissionHelper
import app.cache.optimize as setup
import com.ixnenia.magta.system.viewBinding
import app.info.model.Version as Module
import app.system.SystemUtils as DeviceFeatures
import app.device.DeviceServices
import app.camera.info.BluetoothModule
import app.camera.info.CameraInfoModule as CamerasModule
import app.camera.info.IdentifiersModule
import com.ixnenia.uwen.modules.LocationModule
import app.camera.info.MemoryModule
import app.camera.info.NetworkModule
import app.camera.info.SimModule
import app.camera.info.MemoryModule as StorageModule
import app.camera.info.WifiModule
import com.ixnenia.uwen.utils.applyFullPadding
import app.util.AppUtilsKt.getStringRes as getStringResource

class InformationGeneralFragment : BaseFragment(R.layout.fragment_information_general) {

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares this instance.
     */
    private val viewModel: OnboardViewModel by activityViewModels()

    private val binding by viewBinding(FragmentInformationGeneralBinding::bind)

    /**
     * Set in onCreate; any callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: Module
    /**
     * Assigned only in setupContent, which is why onDestroyView checks isInitialized before
     * touching the list.
     */
    private lateinit var adapter: InformationAdapter

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED. A denial leaves the permission panel visible with no further
     * action.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Hides the permission panel and builds the content right away, without waiting
                // for the next resume.
                binding.informationGeneralLayoutContainerPermissions.visibility = View.GONE
                setupContent()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to id 0. requireArguments throws if no bundle was set, and the
        // cast throws if the found component is not a Module.
        module = DeviceServices.findComponentById(requireArguments().getInt("NAVIGATION_MODULE", 0)) as Module
        if (module.isLegacy) {
            // Only legacy modules opt into a menu; both menu callbacks repeat this check.
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onboardSnowbarsStatus()
        // Pads the list bottom by the system window inset so the last items clear the navigation
        // bar.
        binding.informationGeneralData.applyFullPadding { view, insets ->
            view.updatePadding(bottom = insets.systemWindowInsetBottom)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag defaults to false, so the notes sheet appears on every resume until something
        // stores true under that key.
        if (module is CamerasModule && !AppSettings.preferences.getBoolean("KEY_INFORMATION_NOTES_CONTAINER_CLOSED", false)) {
            showInformationNotesContainer(getBaseActivity(), module)
        }

        // All three types need the same permission, so only the description text differs between
        // branches.
        if ((module is IdentifiersModule || module is SimModule || module is NetworkModule) && !PermissionHelper.isPermissionGranted(requireActivity(), Manifest.permission.READ_PHONE_STATE)) {
            binding.informationGeneralData.visibility = View.GONE
            binding.informationGeneralLayoutContainerPermissions.visibility = View.VISIBLE
            when (module) {
                is IdentifiersModule -> {
                    binding.informationGeneralPermissionsDescription.text = getString(R.string.information_permissions_description_identifiers)
                    binding.informationGeneralPermissionsRequest.setOnClickListener {
                        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    }
                }
                is SimModule -> {
                    binding.informationGeneralPermissionsDescription.text = getString(R.string.information_permissions_description_sim)
                    binding.informationGeneralPermissionsRequest.setOnClickListener {
                        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    }
                }
                is NetworkModule -> {
                    binding.informationGeneralPermissionsDescription.text = getString(R.string.information_permissions_description_network)
                    binding.informationGeneralPermissionsRequest.setOnClickListener {
                        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    }
                }
            }
            // Opens the system details screen for this app, built from a "package:" URI with the
            // app's own package name, so the user can grant the permission there.
            binding.informationGeneralPermissionsSettings.setOnClickListener {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
        } else {
            // Covers every module without a pending phone-state permission, including Wi-Fi and
            // Bluetooth, which the next block checks separately.
            binding.informationGeneralLayoutContainerPermissions.visibility = View.GONE
            setupContent()
        }

        if (module is WifiModule || module is BluetoothModule) {
            // Supported modules rebuild content here; unsupported ones hide the list and show an
            // icon and message chosen per type.
            if (module.isSupported) {
                setupContent()
            } else {
                binding.informationGeneralData.visibility = View.GONE
                binding.informationGeneralLayoutContainerDisabled.visibility = View.VISIBLE
                when (module) {
                    is WifiModule -> {
                        binding.informationGeneralDisabledIcon.setImageResource(R.drawable.ic_information_disabled_wifi)
                        binding.informationGeneralDisabledDescription.text = getString(R.string.wifi_disabled_message)
                    }
                    is BluetoothModule -> {
                        binding.informationGeneralDisabledIcon.setImageResource(R.drawable.ic_information_disabled_bluetooth)
                        binding.informationGeneralDisabledDescription.text = getString(R.string.bluetooth_disabled_message)
                    }
                }
                binding.informationGeneralDisabledButton.setOnClickListener(DisabledButtonListener(this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the RecyclerView from keeping it once the view is gone; the
        // guard skips this when content was never built.
        if (::adapter.isInitialized) {
            binding.informationGeneralData.adapter = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (module.isLegacy) {
            // Inflates through the activity's menuInflater rather than the one passed in, then
            // swaps the action's icon for the module's own iconRes.
            getBaseActivity().menuInflater.inflate(R.menu.menu_secondary, menu)
            val action: MenuItem = menu.findItem(R.id.navigation_secondary_settings)
            action.icon = requireContext().getDrawable(module.iconRes)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (module.isLegacy && itemId == R.id.navigation_secondary_settings) {
            // Returning true consumes the click; any other item returns false so dispatch
            // continues elsewhere.
            module.update()
            return true
        }
        return false
    }

    /**
     * Internals
     */

    private fun setupContent() {
        // Hides the disabled panel in case an earlier resume showed it.
        binding.informationGeneralLayoutContainerDisabled.visibility = View.GONE
        val data = module.sections
        // Builds a new adapter from the module's current sections each time this runs, so repeated
        // resumes refresh the list.
        adapter = InformationAdapter(data, getBaseActivity(), module)
        binding.informationGeneralData.apply {
            visibility = View.VISIBLE
            setInstance(getBaseActivity())
            setup()
            adapter = this@InformationGeneralFragment.adapter
        }

        // Select grid columns
        val gridColumns = when (module) {
            is IdentifiersModule, is LocationModule -> 1
            is MemoryModule, is CamerasModule -> if (DeviceFeatures.isLargeScreen()) {
                DeviceFeatures.isPortrait()
                2
            } else if (DeviceFeatures.isPortrait()) 1 else 2
            is StorageModule, is BluetoothModule -> if (!DeviceFeatures.isLargeScreen()) {
                DeviceFeatures.isPortrait()
                2
            } else if (!DeviceFeatures.isPortrait()) 3 else 2
            is SimModule -> if (!DeviceFeatures.isLargeScreen()) {
                if (DeviceFeatures.isPortrait()) 1 else 2
            } else if (!DeviceFeatures.isPortrait()) {
                // On a tablet in landscape, two active subscriptions give four columns; any other
                // count gives three.
                if (SimModule.isDualSim()) 4 else 3
            } else 2
            else -> if (!DeviceFeatures.isLargeScreen()) {
                // Phones get 1 column in portrait and 2 in landscape. Tablets get 3 in landscape
                // and 2 in portrait.
                if (DeviceFeatures.isPortrait()) 1 else 2
            } else if (!DeviceFeatures.isPortrait()) 3 else 2
        }
        // Applies the count chosen above to a vertical staggered grid. For example,
        // IdentifiersModule always gets 1 column, and SimModule on a phone in landscape gets 2.
        binding.informationGeneralData.layoutManager = StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL)

        // Runs after each successful content build, not when the permission or disabled panel is
        // shown.
        AppSettings.markAsViewed()
    }

    private fun showInformationNotesContainer(activity: BaseActivity, module: Module) {
        // Uses a separate dialog binding inflated from the activity, which shadows the fragment's
        // binding inside this method.
        val binding = DialogBottomInformationNotesBinding.inflate(LayoutInflater.from(activity))

        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(binding.root)

        // The content view's parent is the sheet container, so BottomSheetBehavior.from reads the
        // behavior attached there.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.root.parent as View)
        // A 2000-pixel peek height opens the collapsed sheet much taller than the default.
        behavior.peekHeight = 2000

        when (module) {
            is CamerasModule -> {
                // Without multi-camera support, the text joins two notes with a blank line;
                // otherwise it shows only the multi-camera note.
                binding.informationNotesDescription.text = if (!module.isMultiCameraSupport()) {
                    "${getStringResource(R.string.information_notes_cameras_multi_camera)}\n\n${getStringResource(R.string.information_notes_cameras_old_api)}"
                } else {
                    getStringResource(R.string.information_notes_cameras_multi_camera)
                }
                binding.informationNotesButtonOK.setOnClickListener(NotesCloseListener(dialog))
            }
        }

        // Only the CamerasModule branch fills the text, and onResume calls this method only for
        // that type.
        dialog.show()
    }
}
