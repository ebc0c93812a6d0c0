/*
 * Runs the noise checker screen. It asks the activity-scoped NoiseCheckerViewModel to start when
 * the view is created and again after a permission request is granted. It then sends the view
 * model's counter and error LiveData to observer classes tied to the view lifecycle.
 */
package com.drarirex.castro.screens.tools_noise_checker_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentToolsNoiseCheckerBinding
import com.drarirex.castro.base.BaseFragment
import com.ixnenia.magta.system.viewBinding

class NoiseCheckerFragment : BaseFragment(R.layout.fragment_tools_noise_checker) {

    private val bindingDelegate = viewBinding(NoiseCheckerBinder)
    val binding: FragmentToolsNoiseCheckerBinding by bindingDelegate

    /**
     * activityViewModels returns the instance owned by the host activity, so its state outlives
     * this fragment's view.
     */
    private val viewModel: NoiseCheckerViewModel by activityViewModels()

    /**
     * The launcher is registered during property initialization, before the fragment is created,
     * as the Activity Result API requires. A denied permission triggers nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            viewModel.start(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.start(this)

        // viewLifecycleOwner removes these observers when the view is destroyed, so they never
        // touch a stale binding.
        viewModel.counter.observe(viewLifecycleOwner, NoiseCheckerCounterObserver(this))
        viewModel.error.observe(viewLifecycleOwner, NoiseCheckerErrorObserver(this))
    }

    private object NoiseCheckerBinder : (View) -> FragmentToolsNoiseCheckerBinding {
        override fun invoke(view: View): FragmentToolsNoiseCheckerBinding {
            return FragmentToolsNoiseCheckerBinding.bind(view)
        }
    }

}
