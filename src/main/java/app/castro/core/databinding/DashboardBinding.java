/*
 * Holds the views of the dashboard layout as typed fields. The battery has a pie chart and two
 * texts, RAM and both kinds of storage each have a progress bar and a status text, the processor
 * has a list, and the network has two texts.
 */
package app.castro.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

/** The views of fragment_dashboard.xml, as view binding generates them. */
public final class DashboardBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A charting-library PieChart, so readings reach it as PieData rather than as a progress value.
   */
  @NonNull
  public final PieChart dashboardBatteryChart;

  @NonNull
  public final TextView dashboardBatteryLevel;

  @NonNull
  public final TextView dashboardBatteryStatus;

  /**
   * A RecyclerView, so it shows no rows until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView dashboardCPUData;

  /**
   * The memory and RAM charts are ProgressBars, so each one takes an int progress within the bar's
   * range.
   */
  @NonNull
  public final ProgressBar dashboardExternalMemoryChart;

  @NonNull
  public final TextView dashboardExternalMemoryStatus;

  @NonNull
  public final ProgressBar dashboardInternalMemoryChart;

  @NonNull
  public final TextView dashboardInternalMemoryStatus;

  /**
   * The external memory views sit inside their own MaterialCardView, so the whole card can be
   * hidden as one view.
   */
  @NonNull
  public final MaterialCardView dashboardLayoutExternalMemory;

  @NonNull
  public final MaterialCardView dashboardLayoutInternalMemory;

  @NonNull
  public final TextView dashboardNetworkDownload;

  @NonNull
  public final TextView dashboardNetworkUpload;

  @NonNull
  public final ProgressBar dashboardRAMChart;

  @NonNull
  public final TextView dashboardRAMStatus;

  public DashboardBinding(@NonNull LinearLayout rootView, @NonNull PieChart dashboardBatteryChart, @NonNull TextView dashboardBatteryLevel, @NonNull TextView dashboardBatteryStatus, @NonNull RecyclerView dashboardCPUData, @NonNull ProgressBar dashboardExternalMemoryChart, @NonNull TextView dashboardExternalMemoryStatus, @NonNull ProgressBar dashboardInternalMemoryChart, @NonNull TextView dashboardInternalMemoryStatus, @NonNull MaterialCardView dashboardLayoutExternalMemory, @NonNull MaterialCardView dashboardLayoutInternalMemory, @NonNull TextView dashboardNetworkDownload, @NonNull TextView dashboardNetworkUpload, @NonNull ProgressBar dashboardRAMChart, @NonNull TextView dashboardRAMStatus) {
    this.rootView = rootView;
    this.dashboardBatteryChart = dashboardBatteryChart;
    this.dashboardBatteryLevel = dashboardBatteryLevel;
    this.dashboardBatteryStatus = dashboardBatteryStatus;
    this.dashboardCPUData = dashboardCPUData;
    this.dashboardExternalMemoryChart = dashboardExternalMemoryChart;
    this.dashboardExternalMemoryStatus = dashboardExternalMemoryStatus;
    this.dashboardInternalMemoryChart = dashboardInternalMemoryChart;
    this.dashboardInternalMemoryStatus = dashboardInternalMemoryStatus;
    this.dashboardLayoutExternalMemory = dashboardLayoutExternalMemory;
    this.dashboardLayoutInternalMemory = dashboardLayoutInternalMemory;
    this.dashboardNetworkDownload = dashboardNetworkDownload;
    this.dashboardNetworkUpload = dashboardNetworkUpload;
    this.dashboardRAMChart = dashboardRAMChart;
    this.dashboardRAMStatus = dashboardRAMStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
