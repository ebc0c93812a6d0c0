/*
 * Shows search rows in a RecyclerView: the view model's results arrive through setItems, each row
 * is bound into the shared information-list layout, and a tap hands the row back through the
 * callback.
 */
package com.drarirex.castro.screens.search_fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.margin
import com.drarirex.castro.R

/** One row found: the information's title and value, and the link a tap opens. */
class SearchItem(val title: String, val content: String, val link: String)

/**
 * The rows found, each opening its link through [onItemClick] when tapped.
 */
class SearchAdapter(private val onItemClick: (SearchItem) -> Unit) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private var items: List<SearchItem> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no diffing between old and new results.
     */
    fun setItems(items: List<SearchItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_information_list, parent, false)
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.content.text = item.content
        // The listener captures this row's item and is replaced on each bind, so a recycled holder
        // never opens an earlier row's link.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.itemInformationListIconTitle)
        val content: TextView = view.findViewById(R.id.itemInformationListContent)

        /**
         * Runs once per holder, not once per bind; recycled holders keep the hidden icon and the
         * margins.
         */
        init {
            // The rows have no icon, so the texts take the icon's margin.
            view.findViewById<View>(R.id.itemInformationListIcon).visibility = View.GONE
            title.margin(left = 16)
            content.margin(left = 16)
        }
    }

}
