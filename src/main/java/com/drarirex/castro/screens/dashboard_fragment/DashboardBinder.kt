/*
 * Binds the dashboard layout's root view to a DashboardBinding by finding fourteen child views by
 * ID and handing them to the binding's constructor. Each lookup either returns the view or throws
 * at once, so a DashboardBinding is produced only when the whole layout matches. The object keeps
 * no state, and DashboardFragment passes it to its binding delegate as a plain function.
 */
package com.drarirex.castro.screens.dashboard_fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.castro.core.databinding.DashboardBinding
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.drarirex.castro.R

/**
 * Declared as a (View) -> DashboardBinding function object so viewBind can take it directly;
 * invoke is its only entry point.
 */
object DashboardBinder : (View) -> DashboardBinding {
    override fun invoke(root: View): DashboardBinding {
        val view = root;
        // Every lookup follows one pattern. findViewById searches the tree under root, and a null
        // result becomes a NullPointerException whose message holds the resource name. A layout
        // edit that drops or renames an ID therefore surfaces here, with that name.
        val dashboardBatteryChart =
        view.findViewById<PieChart>(R.id.dashboardBatteryChart) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardBatteryChart)}");
        val dashboardBatteryLevel =
        view.findViewById<TextView>(R.id.dashboardBatteryLevel) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardBatteryLevel)}");
        val dashboardBatteryStatus =
        view.findViewById<TextView>(R.id.dashboardBatteryStatus) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardBatteryStatus)}");
        // Typed as RecyclerView because DashboardFragment attaches a GridLayoutManager and an
        // adapter to it.
        val dashboardCPUData =
        view.findViewById<RecyclerView>(R.id.dashboardCPUData) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardCPUData)}");
        val dashboardExternalMemoryChart =
        view.findViewById<ProgressBar>(R.id.dashboardExternalMemoryChart) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardExternalMemoryChart)}");
        val dashboardExternalMemoryStatus =
        view.findViewById<TextView>(R.id.dashboardExternalMemoryStatus) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardExternalMemoryStatus)}");
        val dashboardInternalMemoryChart =
        view.findViewById<ProgressBar>(R.id.dashboardInternalMemoryChart) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardInternalMemoryChart)}");
        val dashboardInternalMemoryStatus =
        view.findViewById<TextView>(R.id.dashboardInternalMemoryStatus) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardInternalMemoryStatus)}");
        // Each memory section is fetched both as its MaterialCardView container and as the inner
        // bar and text, so users of the binding can reach the whole card as well as its contents.
        val dashboardLayoutExternalMemory =
        view.findViewById<MaterialCardView>(R.id.dashboardLayoutExternalMemory) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardLayoutExternalMemory)}");
        val dashboardLayoutInternalMemory =
        view.findViewById<MaterialCardView>(R.id.dashboardLayoutInternalMemory) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardLayoutInternalMemory)}");
        val dashboardNetworkDownload =
        view.findViewById<TextView>(R.id.dashboardNetworkDownload) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardNetworkDownload)}");
        val dashboardNetworkUpload =
        view.findViewById<TextView>(R.id.dashboardNetworkUpload) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardNetworkUpload)}");
        val dashboardRAMChart =
        view.findViewById<ProgressBar>(R.id.dashboardRAMChart) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardRAMChart)}");
        val dashboardRAMStatus =
        view.findViewById<TextView>(R.id.dashboardRAMStatus) ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.dashboardRAMStatus)}");
        // Casting the root to LinearLayout throws ClassCastException if the layout's top element
        // is another type. The views go in positional order matching DashboardBinding's
        // constructor. Several share a type (TextView, ProgressBar, MaterialCardView), so a swap
        // would compile yet bind the wrong widget.
        return DashboardBinding(view as LinearLayout, dashboardBatteryChart, dashboardBatteryLevel, dashboardBatteryStatus, dashboardCPUData, dashboardExternalMemoryChart, dashboardExternalMemoryStatus, dashboardInternalMemoryChart, dashboardInternalMemoryStatus, dashboardLayoutExternalMemory, dashboardLayoutInternalMemory, dashboardNetworkDownload, dashboardNetworkUpload, dashboardRAMChart, dashboardRAMStatus);
    }
}
