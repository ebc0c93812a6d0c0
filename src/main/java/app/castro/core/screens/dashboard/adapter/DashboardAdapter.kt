/*
 * Shows a list of InfoItem as the platform's two-line list rows, with the title above the content.
 * setItems swaps the whole list at once.
 */
package app.castro.core.screens.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.info.model.InfoItem

/**
 * The processor cores on the dashboard: each core's label and current frequency.
 */
class DashboardAdapter(private var items: List<InfoItem>) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * text1 and text2 are the two TextViews of android.R.layout.simple_list_item_2, the layout
         * inflated below.
         */
        val title: TextView = view.findViewById(android.R.id.text1)
        val content: TextView = view.findViewById(android.R.id.text2)
    }

    fun setItems(items: List<InfoItem>) {
        this.items = items
        // Every row is rebound, because no diff is made between the old and new items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.content.text = items[position].content
    }

    override fun getItemCount() = items.size
}
