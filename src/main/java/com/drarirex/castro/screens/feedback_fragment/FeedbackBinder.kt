/*
 * Builds a FragmentFeedbackBinding from the inflated feedback layout's root view. It looks up each
 * child view by its resource ID and passes them all to the binding's constructor. Every lookup
 * must succeed, and the first absent ID stops the build with a NullPointerException that names the
 * resource, created by missingView. The object is itself a (View) -> FragmentFeedbackBinding
 * function, so it can be passed anywhere such a factory is expected.
 */
package com.drarirex.castro.screens.feedback_fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drarirex.castro.R
import com.ixnenia.penza.widgets.ElevationScrollView
import core.app.main.databinding.FragmentFeedbackBinding

object FeedbackBinder : (View) -> FragmentFeedbackBinding {

    /**
     * Lookups run in a fixed order, so when several IDs are missing the exception reports
     * whichever comes first, starting with feedbackAttachmentsContent.
     */
    override fun invoke(view: View): FragmentFeedbackBinding {
        val feedbackAttachmentsContent = view.findViewById<TextView>(R.id.feedbackAttachmentsContent)
            ?: throw missingView(view, R.id.feedbackAttachmentsContent)
        val feedbackAttachmentsTitle = view.findViewById<TextView>(R.id.feedbackAttachmentsTitle)
            ?: throw missingView(view, R.id.feedbackAttachmentsTitle)
        val feedbackButtonSend = view.findViewById<MaterialButton>(R.id.feedbackButtonSend)
            ?: throw missingView(view, R.id.feedbackButtonSend)
        val feedbackLanguageNotice = view.findViewById<MaterialCardView>(R.id.feedbackLanguageNotice)
            ?: throw missingView(view, R.id.feedbackLanguageNotice)
        val feedbackLanguageNoticeDescription = view.findViewById<TextView>(R.id.feedbackLanguageNoticeDescription)
            ?: throw missingView(view, R.id.feedbackLanguageNoticeDescription)
        val feedbackLanguageNoticeIcon = view.findViewById<ImageView>(R.id.feedbackLanguageNoticeIcon)
            ?: throw missingView(view, R.id.feedbackLanguageNoticeIcon)
        val feedbackLayoutMessage = view.findViewById<TextInputLayout>(R.id.feedbackLayoutMessage)
            ?: throw missingView(view, R.id.feedbackLayoutMessage)
        val feedbackLayoutScroll = view.findViewById<ElevationScrollView>(R.id.feedbackLayoutScroll)
            ?: throw missingView(view, R.id.feedbackLayoutScroll)
        val feedbackLayoutSubject = view.findViewById<TextInputLayout>(R.id.feedbackLayoutSubject)
            ?: throw missingView(view, R.id.feedbackLayoutSubject)
        val feedbackMessage = view.findViewById<TextInputEditText>(R.id.feedbackMessage)
            ?: throw missingView(view, R.id.feedbackMessage)
        val feedbackSubject = view.findViewById<TextInputEditText>(R.id.feedbackSubject)
            ?: throw missingView(view, R.id.feedbackSubject)

        // The root is cast to LinearLayout, so a layout with any other root type fails here with a
        // ClassCastException. Arguments are positional and must follow the constructor's parameter
        // order. Swapping two of the same type, such as the two TextInputEditText fields, would
        // still compile but would bind the wrong views.
        val binding =
            FragmentFeedbackBinding(
                view as LinearLayout,
                feedbackAttachmentsContent,
                feedbackAttachmentsTitle,
                feedbackButtonSend,
                feedbackLanguageNotice,
                feedbackLanguageNoticeDescription,
                feedbackLanguageNoticeIcon,
                feedbackLayoutMessage,
                feedbackLayoutScroll,
                feedbackLayoutSubject,
                feedbackMessage,
                feedbackSubject,
            )
        return binding
    }

    // Error raised when a view required by the binding is absent from the layout
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }
}
