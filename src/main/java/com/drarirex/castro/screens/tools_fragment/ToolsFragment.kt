/*
 * Shows the tools screen. When the view is created it gives three tool rows a ToolClickListener
 * with indexes 0, 1 and 2, makes the premium section visible, disables two monitor rows and
 * attaches the premium click handler. The binding is resolved lazily through ToolsBinder.
 */
package com.drarirex.castro.screens.tools_fragment

import android.os.Bundle
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentToolsBinding
import com.drarirex.castro.screens.base.BaseFragment
import com.ixnenia.magta.system.viewBinding

class ToolsFragment : BaseFragment(R.layout.fragment_tools) {

    /**
     * The delegate uses ToolsBinder to bind the fragment's root view on first access of binding.
     */
    private val bindingDelegate = viewBinding(ToolsBinder)
    val binding: FragmentToolsBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each row gets its own index together with this fragment, so one listener class can tell
        // the three rows apart.
        binding.toolsExport.setOnClickListener(ToolClickListener(0, this))
        binding.toolsScreenTester.setOnClickListener(ToolClickListener(1, this))
        binding.toolsNoiseChecker.setOnClickListener(ToolClickListener(2, this))

        binding.toolsPremiumDivider.visibility = View.VISIBLE
        binding.toolsPremium.visibility = View.VISIBLE

        // These rows can't be clicked, focused or used, and 0.4 alpha dims them so they look
        // inactive.
        binding.toolsTrafficMonitor.apply {
            isClickable = false
            isFocusable = false
            isEnabled = false
            alpha = 0.4F
        }
        binding.toolsCPUMonitor.apply {
            isClickable = false
            isFocusable = false
            isEnabled = false
            alpha = 0.4F
        }

        binding.toolsPremium.setClickListener(ToolsPremiumClickListener(this))
    }

    private object ToolsBinder : (View) -> FragmentToolsBinding {
        override fun invoke(view: View): FragmentToolsBinding {
            return FragmentToolsBinding.bind(view)
        }
    }

}
