/*
 * Lists the InfoItems of one section as title and content rows, and keeps each shown row for a
 * selected item live by polling the Version module. Each holder owns a Job that parents its
 * polling coroutine. Recycling a holder or detaching the adapter clears the holder's flag and
 * cancels that Job, which ends the loop. When the copy preference is on at the time a holder is
 * created, a long press copies the row's content to the clipboard.
 */
package com.drarirex.castro.screens.information.general_information_activity.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.copyInClipboard
import app.info.model.InfoItem
import app.info.model.Version
import com.drarirex.castro.R
import com.drarirex.castro.ViewIds
import com.drarirex.castro.preferences.UnitPreferences
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralInformationChildAdapter(
    private val moduleIndex: Int,
    private val module: Version,
    val items: List<InfoItem>
) : RecyclerView.Adapter<GeneralInformationChildAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: ViewHolder) {
        holder.isUpdating = false
        holder.stopUpdating()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_information_general_child, parent, false)

        val holder = ViewHolder(itemView, moduleIndex, module)

        if (UnitPreferences.isCopyInformationEnabled())
            itemView.setOnLongClickListener {
                // Position is read at click time, so a holder reused for another row copies that
                // row; -1 means it has no position.
                val position = holder.adapterPosition
                if (position != -1) itemView.context.copyInClipboard(items[position].content)
                true
            }

        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Only holders currently attached as children are stopped here; holders already recycled
        // were stopped in onViewRecycled.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ViewHolder
            holder.isUpdating = false
            holder.stopUpdating()
        }
    }

    class ViewHolder(
        override val containerView: View,
        private val moduleIndex: Int,
        private val module: Version
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var updating = false
        /**
         * Parent of this holder's polling coroutine, so cancelling it stops that loop.
         */
        private var job = Job()

        var isUpdating: Boolean
            get() = updating
            set(value) {
                updating = value
            }

        fun stopUpdating() {
            if (job.isActive) {
                updating = false
                job.cancel()
                // A cancelled Job would cancel any coroutine launched under it, so a fresh one is
                // needed before the holder can poll again.
                job = Job()
            } else {
                updating = false
            }
        }

        fun bind(data: InfoItem) {
            containerView.findViewById<TextView>(ViewIds.itemInformationGeneralChildTitle).text = data.title
            containerView.findViewById<TextView>(ViewIds.itemInformationGeneralChildContent).text = data.content

            if (data.isSelected) startUpdating()
        }

        // Re-reads the item from the module every 500 ms and shows it on the main thread
        private fun startUpdating() {
            updating = true
            CoroutineScope(Dispatchers.Default + job).launch {
                while (isUpdating) {
                    // Read on each pass, so after the list changes the loop follows the row the
                    // holder now shows.
                    val position = adapterPosition

                    if (position != -1) {
                        try {
                            // Uses moduleIndex as the section and the adapter position as the
                            // item; a position past the section's end throws and is logged below.
                            val item = module.sections[moduleIndex].items[position]
                            withContext(Dispatchers.Main) {
                                containerView.findViewById<TextView>(ViewIds.itemInformationGeneralChildTitle)
                                    .text = item.title
                                containerView.findViewById<TextView>(ViewIds.itemInformationGeneralChildContent)
                                    .text = item.content
                            }
                        } catch (e: Exception) {
                            Log.e("Castro", "Error during updating information!", e)
                        }

                        // delay is a suspension point, so job.cancel ends the loop here without
                        // waiting for the flag.
                        delay(500)
                    }
                }
            }
        }

    }

}
