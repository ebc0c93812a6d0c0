/*
 * Gathers current device readings for a dashboard by delegating to shared modules and system
 * services: per-core CPU rows, battery level and status, RAM, both storages and network speeds.
 * Each call reads afresh and keeps no state here, and DeviceServices must be initialised first, as
 * CastroApplication does in onCreate.
 */
package app.kit.common.system.info

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.camera.info.NetworkModule
import app.camera.info.ProcessorModule
import app.device.DeviceServices
import app.device.info.BatteryInfo
import app.device.info.SystemMemory
import app.info.model.InfoItem

/**
 * Live readings of the device for the dashboard, taken from the modules the information pages use.
 */
object DeviceStatsProvider {

    /** One row per core with its current frequency, as the processor page shows it; silent cores are left out. */
    fun getCPUData(): MutableList<InfoItem> =
        (0 until ProcessorModule.instance.coreCount).mapNotNull { ProcessorModule.instance.getCoreInfo(it) }.toMutableList()

    /** The battery's level in percent and its status text, from the sticky battery broadcast. */
    fun getBatteryState(): Pair<Int, String> {
        // A null receiver only reads the last sticky battery broadcast without registering
        // anything; the result is null when there is none.
        val intent = DeviceServices.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        // A missing or non-positive scale falls back to 100, which avoids a division by zero.
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100)?.takeIf { it > 0 } ?: 100
        // Integer division truncates: level 45 of scale 50 gives 90, and level 1 of scale 3 gives
        // 33. With no intent, level and status are both 0.
        return Pair(level * 100 / scale, BatteryInfo.getStatusText(intent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0) ?: 0))
    }

    /** Used and total RAM in bytes, read afresh. */
    fun getRAMState(): Pair<Long, Long> {
        val memoryInfo = ActivityManager.MemoryInfo()
        DeviceServices.activityManager.getMemoryInfo(memoryInfo)
        // Used is total minus available: 8 GB total with 3 GB available reports 5 GB used.
        return Pair(memoryInfo.totalMem - memoryInfo.availMem, memoryInfo.totalMem)
    }

    /** Used and total internal storage in bytes. */
    fun getInternalMemoryState(): Pair<Long, Long> =
        Pair(SystemMemory.instance.dataUsedSpace, SystemMemory.instance.dataTotalSpace)

    /** Used and total external storage in bytes; total 0 when there is none. */
    fun getExternalMemoryState(): Pair<Long, Long> =
        Pair(SystemMemory.instance.externalUsedSpace, SystemMemory.instance.externalTotalSpace)

    /** Download and upload speed since the previous call. */
    fun getNetworkSpeeds(): Pair<InfoItem, InfoItem> =
        Pair(NetworkModule.instance.downloadSpeed, NetworkModule.instance.uploadSpeed)
}
