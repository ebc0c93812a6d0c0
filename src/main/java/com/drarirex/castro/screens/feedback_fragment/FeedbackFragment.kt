/*
 * Shows the feedback form. It attaches send, touch, text and focus handlers to the views from
 * FeedbackBinder and fills a read-only block of device details under the attachments heading. The
 * binding is reached through a delegate and is used from onViewCreated onward. clearMessageError
 * lets outside handlers remove the message field's error once the user has typed something.
 */
package com.drarirex.castro.screens.feedback_fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.base.BaseFragment
import core.app.main.screens.feedback.MessageFocusListener
import core.app.main.screens.feedback.MessageTextWatcher
import core.app.main.screens.feedback.SendButtonAction
import core.app.main.screens.feedback.SendClickListener
import app.camera.info.SystemModule
import core.library.info.utils.click
import core.library.ui.extensions.ScrollTouchListener
import core.library.ui.extensions.removeDefaultMargin
import com.ixnenia.magta.system.viewBinding

class FeedbackFragment : BaseFragment(R.layout.fragment_feedback) {

    /**
     * FeedbackBinder is supplied as the function that turns the root view into the binding.
     */
    val bindingDelegate = viewBinding(FeedbackBinder)
    val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupScrollElevation(binding.feedbackLayoutScroll)
        binding.feedbackButtonSend.setOnClickListener(SendClickListener(this))
        // Both text fields get a touch listener built around the same scroll view.
        binding.feedbackSubject.setOnTouchListener(ScrollTouchListener(binding.feedbackLayoutScroll))
        binding.feedbackMessage.setOnTouchListener(ScrollTouchListener(binding.feedbackLayoutScroll))
        // The attachments text is computed once each time the view is created and is not refreshed
        // while the screen stays open.
        binding.feedbackAttachmentsContent.text = buildAttachmentsInfo()
        binding.feedbackButtonSend.removeDefaultMargin()

        // The text-change and focus listeners receive the fragment itself, so they can reach its
        // public binding and companion helpers such as clearMessageError.
        binding.feedbackMessage.addTextChangedListener(MessageTextWatcher(this))
        binding.feedbackMessage.onFocusChangeListener = MessageFocusListener(this)
        binding.feedbackButtonSend.click(SendButtonAction)
    }

    /**
     * Joins five "label: value" lines with "\n" and adds no trailing newline. Labels come from
     * string resources; values come from Build fields, getAppVersion and SystemModule's root
     * result. For example, a device whose Build.MODEL is "X" gets a first line of "<model label>:
     * X".
     */
    fun buildAttachmentsInfo(): String {
        val phoneModel =
            "${getString(R.string.feedback_attachment_model)}: ${Build.MODEL}"
        val phoneCodename =
            "${getString(R.string.feedback_attachment_codename)}: ${Build.DEVICE}"
        val appVersion =
            "${getString(R.string.feedback_attachment_version)}: ${getAppVersion()}"
        val androidVersion =
            "${getString(R.string.feedback_attachment_os)}: ${Build.VERSION.RELEASE}"
        val isDeviceRooted =
            "${getString(R.string.feedback_attachment_root)}: ${SystemModule.instance.root().content}"

        return phoneModel + "\n" + phoneCodename + "\n" + appVersion + "\n" + androidVersion + "\n" + isDeviceRooted
    }

    /**
     * Returns a fixed string, so the reported version does not come from the installed package's
     * metadata.
     */
    fun getAppVersion(): String {
        return "Castro  (4.3.1/266)"
    }

    companion object {

        fun clearMessageError(fragment: FeedbackFragment) {
            val binding = fragment.binding

            // TextUtils.isEmpty is true for both null and zero-length text. The error therefore
            // stays while the field is empty and is set to null only once the field holds at least
            // one character.
            if (!TextUtils.isEmpty(binding.feedbackMessage.text)) {
                binding.feedbackLayoutMessage.error = null
            }
        }

    }

}
