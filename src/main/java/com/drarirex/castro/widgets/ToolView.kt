/*
 * Builds a card widget from an inflated layout and fills its title, description and icon colour
 * from XML attributes. The binding is assembled by hand from the found views, and attributes are
 * read only when the view is inflated from XML with an attribute set.
 */
package com.drarirex.castro.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.main.common.databinding.WidgetToolBinding
import com.google.android.material.card.MaterialCardView
import com.drarirex.castro.R

class ToolView: MaterialCardView {

    private val binding: WidgetToolBinding

    constructor(context: Context, set: AttributeSet?): super(context, set, 0) {
        // Inflated without attaching and then added, so the layout's card root sits as a child of
        // this card.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tool, this, false)
        addView(view)
        val widgetToolDescription = view.findViewById<TextView>(R.id.widgetToolDescription)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.widgetToolDescription))
        // The layout root must be a MaterialCardView or this cast throws; the same card fills two
        // binding slots.
        val card = view as MaterialCardView
        val widgetToolTitle = view.findViewById<TextView>(R.id.widgetToolTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.widgetToolTitle))
        binding = WidgetToolBinding(card, widgetToolDescription, card, widgetToolTitle)

        if(set != null) {
            val styledAttributes = context.obtainStyledAttributes(set, R.styleable.ToolView, 0, 0)

            binding.widgetToolTitle.text = styledAttributes.getString(R.styleable.ToolView_widgetToolTitle)
            binding.widgetToolDescription.text = styledAttributes.getString(R.styleable.ToolView_widgetToolDescription)
            binding.widgetToolIcon.setCardBackgroundColor(styledAttributes.getColor(R.styleable.ToolView_widgetToolColor, Color.TRANSPARENT))
            styledAttributes.recycle()
        }
    }
}
