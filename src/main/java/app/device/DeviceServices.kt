/*
 * Holds process-wide references to Android system services and a Context, filled by init, and
 * lists the info modules whose data is currently valid. A caller must run init first: it stores
 * the context, looks up the managers, then resets the modules. Reading any lateinit manager before
 * then, or one that a light init skipped, throws UninitializedPropertyAccessException.
 * availableHardware and availableSoftware rebuild and filter their lists on every read, and
 * findComponentById searches the two lists joined together.
 */
package app.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.WindowManager
import app.camera.info.BatteryModule
import app.camera.info.BluetoothModule
import app.camera.info.CameraInfoModule
import app.camera.info.CodecsModule
import app.camera.info.DeviceInfoModule
import app.camera.info.DrmModule
import app.camera.info.IdentifiersModule
import app.camera.info.MemoryModule
import app.camera.info.NetworkModule
import app.camera.info.ProcessorModule
import app.camera.info.SecurityModule
import app.camera.info.SensorsModule
import app.camera.info.SimModule
import app.camera.info.SystemModule
import app.camera.info.ThermalModule
import app.camera.info.WifiModule
import app.info.model.Version

@SuppressLint("ALL")
object DeviceServices {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * DeviceServices.instance.
     */
    @JvmField val instance = this
    @JvmStatic lateinit var context: Context
    lateinit var windowManager: WindowManager
    lateinit var bluetoothManager: BluetoothManager
    lateinit var sensorManager: SensorManager
    /**
     * Left unset below API 22 even after a full init, so reading it there throws.
     */
    lateinit var subscriptionManager: SubscriptionManager
    lateinit var telephonyManager: TelephonyManager
    /**
     * The only manager assigned on every init; all the others need report to be true.
     */
    @JvmStatic lateinit var activityManager: ActivityManager
    lateinit var cameraManager: CameraManager
    lateinit var connectivityManager: ConnectivityManager
    lateinit var batteryManager: BatteryManager
    lateinit var wifiManager: WifiManager
    lateinit var powerManager: PowerManager

    /**
     * Every lookup goes through context.applicationContext rather than the Context passed to init.
     * With initExtra false, only activityManager is fetched and the rest stay unset.
     */
    private fun initServices(initExtra: Boolean) {
        activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (initExtra) {
            telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            batteryManager = context.applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            bluetoothManager = context.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            cameraManager = context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val audio = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                subscriptionManager = context.applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            }
        }
    }

    /**
     * The context must be assigned before initServices, which reads it. MemoryModule is reset on
     * every call, while the other modules, and every manager but activityManager, are handled only
     * when report is true. For example, init(ctx, false) leaves cameraManager unset and does not
     * reset CameraInfoModule.
     */
    fun init(context: Context, report: Boolean) {
        this.context = context
        initServices(report)
        MemoryModule.reset()
        if (report) {
            IdentifiersModule.INSTANCE.reset()
            ProcessorModule.instance.reset()
            NetworkModule.instance.reset()
            DeviceInfoModule.INSTANCE.reset()
            WifiModule.instance.reset()
            BatteryModule.INSTANCE.reset()
            SensorsModule.INSTANCE.reset()
            SimModule.reset()
            CodecsModule.reset()
            BluetoothModule.instance.reset()
            CameraInfoModule.INSTANCE.reset()
            ThermalModule.instance.reset()
        }
    }

    /* Returns the list of retrieved device data grouped by category */
    val availableHardware: List<Version>
        get() = listOf(DeviceInfoModule.INSTANCE, ProcessorModule.instance, BatteryModule.INSTANCE, SensorsModule.INSTANCE, CameraInfoModule.INSTANCE, BluetoothModule.instance, ThermalModule.instance).filter { it.isValid() }
    /**
     * Like availableHardware, this getter builds a fresh list on each access and drops modules
     * whose isValid() is false, so the result follows module state after each reset.
     */
    val availableSoftware: List<Version>
        get() = listOf(SystemModule.instance, IdentifiersModule.INSTANCE, MemoryModule, SimModule, NetworkModule.instance, WifiModule.instance, CodecsModule, DrmModule, SecurityModule.INSTANCE).filter { it.isValid() }
    /**
     * Software is searched first, so if two valid modules share a titleRes value, the software one
     * wins. Returns null when no valid module matches.
     */
    fun findComponentById(titleRes: Int): Version? = (availableSoftware + availableHardware).firstOrNull { it.titleRes == titleRes }

}
