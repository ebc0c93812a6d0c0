/*
 * Binds a fixed list of TranslatorItem into rows inflated from item_list_translators, each row
 * showing two texts and a start icon.
 */
package com.drarirex.castro.core.translators.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarirex.castro.R
import com.shared.ui.translators.model.TranslatorItem

/** One row per translator: the language with its icon, and the translator under it. */
class TranslatorsAdapter(private val items: List<TranslatorItem>) : RecyclerView.Adapter<TranslatorsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must contain both ids, or creating the holder fails.
         */
        val title: TextView = view.findViewById(R.id.translators_name)
        val description: TextView = view.findViewById(R.id.translators_language)
    }

    /**
     * The row is not attached here, since RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_translators, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.setText(item.title)
        // item.icon is a drawable resource id drawn at the start side, which is the left in
        // left-to-right text; 0 shows no icon.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
        holder.description.setText(item.description)
    }

    override fun getItemCount() = items.size
}
