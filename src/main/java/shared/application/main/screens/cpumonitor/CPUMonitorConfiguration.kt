/*
 * A single size constant for the CPU monitor screen.
 */
package shared.application.main.screens.cpumonitor

object CPUMonitorConfiguration {

    /** The widest the CPU monitor's cards grow, in dp. */
    const val LAYOUT_WIDTH = 600
}
