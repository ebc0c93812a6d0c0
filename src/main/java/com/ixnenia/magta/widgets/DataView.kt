/*
 * A labelled title-and-content row whose text comes from setters or XML attributes and which hides
 * itself when it has nothing to show. The content setter and the constructor both decide
 * visibility; after the constructor, a row inflated with attributes stays visible only when both
 * title and content are non-empty. A long-press listener is attached once, during construction.
 */
package com.ixnenia.magta.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.main.common.listeners.LongClickListener
import app.shared.ui.databinding.WidgetDataBinding
import com.drarirex.castro.R

open class DataView: LinearLayout {

    private val binding: WidgetDataBinding

    /**
     * Only read in the constructor; changing it afterwards neither adds nor removes the long-press
     * listener.
     */
    var canBeCopied = false

    var title: String? = null
        set(value) {
            field = value
            binding.dataViewTitle.text = value
        }

    /**
     * Null or empty content hides the row instead of showing a blank line, and content shows it
     * again; the title view is not touched here.
     */
    var content: String? = null
        set(value) {
            field = value
            if(!content.isNullOrEmpty()) {
                binding.dataViewContent.text = value
                visibility = View.VISIBLE
            }
            else {
                visibility = View.GONE
                removeView(this)
            }
        }

    constructor(context: Context, set: AttributeSet?): super(context, set, 0, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_data, this, false)
        addView(view)
        val dataViewContent = view.findViewById<TextView>(R.id.dataViewContent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dataViewContent))
        val layout = view as LinearLayout
        val dataViewTitle = view.findViewById<TextView>(R.id.dataViewTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dataViewTitle))
        binding = WidgetDataBinding(layout, dataViewContent, layout, dataViewTitle)

        // Default when no attribute set is given, though that path never attaches a listener.
        canBeCopied = true

        // The long-press target is the DataView itself
        val inflatedRoot: View = this

        if(set != null) {
            val styledAttributes = context.obtainStyledAttributes(set, R.styleable.DataView, 0, 0)
            // These assignments go through the setters, so content already shows or hides the row
            // before the checks below.
            title = styledAttributes.getString(R.styleable.DataView_dataViewTitle)
            content = styledAttributes.getString(R.styleable.DataView_dataViewContent)
            canBeCopied = styledAttributes.getBoolean(R.styleable.DataView_canBeCopied, true)
            styledAttributes.recycle()

            // Example: a null title with content "Phone" is shown by the content setter, then
            // hidden here; title "Name" with empty content is hidden by both.
            if(!title.isNullOrEmpty()) {
                if(!content.isNullOrEmpty()) {
                    binding.dataViewTitle.text = title
                    binding.dataViewContent.text = content
                }
                else {
                    visibility = View.GONE
                    removeView(this)
                }
            }
            else {
                visibility = View.GONE
                removeView(this)
            }

            // The attribute defaults to true, so a row is copyable unless XML sets canBeCopied to
            // false.
            if(canBeCopied) inflatedRoot.setOnLongClickListener(
                LongClickListener(
                    this,
                    context,
                    inflatedRoot
                )
            )
        }
    }
}
