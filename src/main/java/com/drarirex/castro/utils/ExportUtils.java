/*
 * Builds a device report and writes it to the app's folder on external storage, either as plain
 * text or as a PDF. The two nested classes work independently, and callers use each one only
 * through its init(Context) method. TEXT joins labelled lines into one string and writes it with a
 * FileWriter. PDF fills a single iText Paragraph and adds it to a Document. Both take their labels
 * from localized string resources and their values from the hardware helper classes. Camera values
 * come from keys stored through Remember, with Hurd.errorCode returned when a key has no value.
 */
package com.drarirex.castro.utils;

import android.content.Context;
import android.os.Environment;

import com.drarirex.castro.R;
import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.BatteryHelper;
import com.drarirex.hurd.information.CellularHelper;
import com.drarirex.hurd.information.DeviceHelper;
import com.drarirex.hurd.information.MemoryHelper;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.information.SystemHelper;
import com.drarirex.hurd.information.WIFIHelper;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.tumblr.remember.Remember;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds no state of its own. Each nested class has only its own output path constant, so TEXT and
 * PDF can be used in any order and never depend on each other.
 */
public class ExportUtils {

    /**
     * Plain-text export. init creates the folder, asks addData for the whole report as one string,
     * and writes that string in a single call.
     */
    public static class TEXT {

        /**
         * Resolved once, when TEXT is first used. The folder part of this path must match the
         * directory that init creates, or the FileWriter will fail because the parent folder does
         * not exist.
         */
        private static final String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.txt";

        // Initialization method

        public static void init(Context context) {

            // Points at the same folder that FILE lives in. If either path is edited alone, the
            // write below has no parent directory to write into.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");

                // Checks first so that mkdirs runs only on the first export. mkdirs also creates
                // any missing parent folders. Its boolean result is not checked, so a failure here
                // only shows up later as an IOException from the writer.
                if (!file.exists())
                    file.mkdirs();

                // Every sensor and helper query runs inside addData, which is called within this
                // try. Only an IOException is caught, though, so any other exception from the
                // helpers propagates to the caller.
                try {
                    // This constructor truncates an existing report instead of appending. Each
                    // export therefore replaces the previous file completely.
                    FileWriter fileWriter = new FileWriter(FILE);
                    // The report is assembled fully in memory before anything is written. A helper
                    // that fails while building it leaves the old file already truncated by the
                    // line above.
                    fileWriter.write(addData(context));

                    // Pushes buffered characters to the stream before close. close would also
                    // flush, so the order here only matters if a flush error needs to surface
                    // first.
                    fileWriter.flush();
                    // Runs only when write and flush succeed. On an exception the writer is left
                    // for garbage collection rather than closed here.
                    fileWriter.close();
                } catch (IOException e) {
                    // The failure is printed and swallowed. init returns normally either way, so
                    // the caller cannot tell whether the file was written.
                    e.printStackTrace();
                }
        }

        /**
         * Builds nine section strings: system, device, processor, battery, memory, cellular, Wi-Fi
         * and the two camera sections. It then joins them in a fixed order, dropping Wi-Fi when it
         * is disabled. Every helper getter is called while the strings are built, including the
         * Wi-Fi ones that may be thrown away. Each value line has the form "Label: value". A
         * subsection ends with a blank line ("\n\n"), and a section ends with "\n \n", a line
         * holding one space.
         */
        private static String addData(Context context) {

            // Captured once, so the timestamp records when assembly started, not when the file was
            // written.
            final Date date = new Date();
            // Two-digit day, full month name in the device's default language, four-digit year and
            // 24-hour time to the second. The month name therefore changes with the device locale.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());

            // The report title and generation date are part of this first section, so they always
            // lead the file. The operating-system block comes next, then a miscellaneous block.
            // Disk encryption is read through MemoryHelper, even though it sits in this section.
            String system =
                    context.getString(R.string.export_report_title) + "\n \n" +
                    context.getString(R.string.export_report_generated) + " " + dateFormat.format(date) + "\n \n" +

                    context.getString(R.string.navigation_system) + "\n" +
                    context.getString(R.string.system_category_os) + "\n" +
                    context.getString(R.string.universal_version) + ": " + SystemHelper.getOsVersion() + "\n" +
                    context.getString(R.string.system_os_security_patch) + ": " + SystemHelper.getOsPatch() + "\n" +
                    context.getString(R.string.system_os_build_number) + ": " + SystemHelper.getOsBuildnumber() + "\n" +
                    context.getString(R.string.system_os_tags) + ": " + SystemHelper.getOsTags() + "\n" +
                    context.getString(R.string.system_os_bootloader) + ": " + SystemHelper.getOsBootloader() + "\n" +
                    context.getString(R.string.system_os_sdk) + ": " + SystemHelper.getOsSDK() + "\n" +
                    context.getString(R.string.system_os_font_scale) + ": " + SystemHelper.getOsFontScale() + "\n" +
                    context.getString(R.string.system_os_time_zone) + ": " + SystemHelper.getOsTimezone() + "\n" +
                    context.getString(R.string.system_os_uptime) + ": " + SystemHelper.getOsUptime(true) + "\n" +
                    context.getString(R.string.system_os_uptime_deep_sleep) + ": " + SystemHelper.getOsUptime(false) + "\n" +
                    context.getString(R.string.system_os_radio) + ": " + SystemHelper.getOsRadio() + "\n\n" +

                    context.getString(R.string.system_category_miscellaneous) + "\n" +
                    context.getString(R.string.system_properties_disk_encryption) + ": " + MemoryHelper.checkFullDiskEncryption() + "\n" +
                    context.getString(R.string.system_properties_virtual_machine) + ": " + SystemHelper.getPropertiesVM() + "\n" +
                    context.getString(R.string.system_properties_heap_size) + ": " + SystemHelper.getPropertiesHeap() + "\n" +
                    context.getString(R.string.system_properties_selinux) + ": " + SystemHelper.getPropertiesSELinuxState() + "\n" +
                    context.getString(R.string.system_properties_root) + ": " + SystemHelper.checkRoot() + "\n" +
                    context.getString(R.string.system_properties_busy_box) + ": " + SystemHelper.checkBusyBox() + "\n" +
                    context.getString(R.string.system_properties_icu_version) + ": " + SystemHelper.getPropertiesICUVersion() + "\n" +
                    context.getString(R.string.system_properties_icu_library) + ": " + SystemHelper.getPropertiesICULibrary() + "\n" +
                    context.getString(R.string.system_properties_icu_cldr) + ": " + SystemHelper.getPropertiesICUCldr() + "\n" +
                    context.getString(R.string.system_properties_zlib_version) + ": " + SystemHelper.getPropertiesZLibLibrary() + "\n" +
                    context.getString(R.string.system_properties_openssl_version) + ": " + SystemHelper.getPropertiesOpenSSLVersion() + "\n" +
                    context.getString(R.string.system_properties_kernel) + ": " + SystemHelper.getPropertiesKernel() + "\n" +
                    context.getString(R.string.system_os_fingerprint) + ": " + SystemHelper.getOsFingerprint() + "\n \n";

            // Three blocks: general information (with no subheading of its own), display, and
            // identifiers. The identifier values are inserted exactly as the helper returns them.
            String device =
                    context.getString(R.string.navigation_device) + "\n" +
                    context.getString(R.string.universal_model) + ": " + DeviceHelper.getInformationModel() + "\n" +
                    context.getString(R.string.device_info_codename) + ": " + DeviceHelper.getInformationCodename() + "\n" +
                    context.getString(R.string.device_info_manufacturer) + ": " + DeviceHelper.getInformationManufacturer() + "\n" +
                    context.getString(R.string.device_info_fingerprint_scanner) + ": " + DeviceHelper.checkFingerprintSupport() + "\n\n" +

                    context.getString(R.string.device_category_display) + "\n" +
                    context.getString(R.string.universal_resolution) + ": " + DeviceHelper.getDisplayResolution() + "\n" +
                    context.getString(R.string.device_display_frame_rate) + ": " + DeviceHelper.getDisplayFrameRate() + "\n" +
                    context.getString(R.string.device_display_density) + ": " + DeviceHelper.getDisplayDensity() + "\n" +
                    context.getString(R.string.device_display_format) + ": " + DeviceHelper.getDisplayFormat() + "\n\n" +

                    context.getString(R.string.device_category_identifiers) + "\n" +
                    context.getString(R.string.device_identifiers_imei) + ": " + DeviceHelper.getIdentifierImei() + "\n" +
                    context.getString(R.string.device_identifiers_imsi) + ": " + DeviceHelper.getIdentifierImsi() + "\n" +
                    context.getString(R.string.device_identifiers_serial_number) + ": " + DeviceHelper.getIdentifierSerial() + "\n" +
                    context.getString(R.string.device_identifiers_device_id) + ": " + DeviceHelper.getIdentifierDeviceId() + "\n" +
                    context.getString(R.string.device_identifiers_sim_serial) + ": " + DeviceHelper.getIdentifierSimSerial() + "\n \n";

            // The heading is followed by "\n\n", which leaves an empty line before the CPU block.
            // The other sections start their first block directly. The GPU frequency calls differ
            // only in the Constants value passed, which selects the current, minimum or maximum
            // figure matching the label beside it. The GPU governor reuses the CPU governor label.
            String processor =
                    context.getString(R.string.navigation_processor) + "\n\n" +

                    context.getString(R.string.processor_category_cpu) + "\n" +
                    context.getString(R.string.universal_model) + ": " + ProcessorHelper.getCpuModel() + "\n" +
                    context.getString(R.string.universal_name) + ": " + ProcessorHelper.getCpuName() + "\n" +
                    context.getString(R.string.processor_cpu_architecture) + ": " + ProcessorHelper.getCpuArchitecture() + "\n" +
                    context.getString(R.string.processor_cpu_dsp) + ": " + ProcessorHelper.getCpuDSP() + "\n" +
                    context.getString(R.string.processor_cpu_process) + ": " + ProcessorHelper.getCpuProcess() + "\n" +
                    context.getString(R.string.processor_cpu_cores) + ": " + ProcessorHelper.getCpuCoresNumber() + "\n" +
                    context.getString(R.string.processor_cpu_supported_abi) + ": " + ProcessorHelper.getCpuSupportedAbis() + "\n" +
                    context.getString(R.string.processor_cpu_governor) + ": " + ProcessorHelper.getCpuCurrentGovernor() + "\n" +
                    context.getString(R.string.processor_cpu_frequency_range) + ": " + ProcessorHelper.getCpuFrequencyRange() + "\n" +
                    context.getString(R.string.processor_cpu_usage) + ": " + ProcessorHelper.getCpuUsage() + "\n\n" +

                    context.getString(R.string.processor_category_power_saving) + "\n" +
                    context.getString(R.string.processor_power_saving_multicore) + ": " + ProcessorHelper.getMcPowerSaving() + "\n\n" +

                    context.getString(R.string.processor_category_technologies) + "\n" +
                    context.getString(R.string.processor_technologies_neon) + ": " + ProcessorHelper.getTechnologiesNEON() + "\n" +
                    context.getString(R.string.processor_technologies_swp) + ": " + ProcessorHelper.getTechnologiesSWP() + "\n" +
                    context.getString(R.string.processor_technologies_thumb) + ": " + ProcessorHelper.getTechnologiesThumb() + "\n\n" +

                    context.getString(R.string.processor_category_gpu) + "\n" +
                    context.getString(R.string.universal_name) + ": " + ProcessorHelper.getGpuName() + "\n" +
                    context.getString(R.string.universal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_CUR_FREQ) + "\n" +
                    context.getString(R.string.universal_minimal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_MIN_FREQ) + "\n" +
                    context.getString(R.string.universal_maximal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_MAX_FREQ) + "\n" +
                    context.getString(R.string.processor_cpu_governor) + ": " + ProcessorHelper.getGpuCurrentGovernor() + "\n" +
                    context.getString(R.string.processor_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion() + "\n \n";

            // Only capacity and fast-charge support. The PDF version adds a charge-rate line that
            // this text export leaves out.
            String battery =
                    context.getString(R.string.navigation_battery) + "\n" +
                    context.getString(R.string.battery_properties_capacity) + ": " + BatteryHelper.getPropertiesCapacity() + "\n" +
                    context.getString(R.string.battery_properties_fast_charge) + ": " + BatteryHelper.checkPropertiesUSBFastCharge() + "\n \n";

            // Chooses one of two layouts. With an SD card present, there are six lines, and
            // internal storage comes right after RAM, followed by an external-storage total.
            // Without one, there are five lines, there is no external line, and internal storage
            // moves to the end. getSwapMemory(0) and getSwapMemory(2) are paired with the total
            // and cached labels. The available figure (1) is not used in the text report.
            String memory = MemoryHelper.checkSDExists() ? (context.getString(R.string.navigation_memory) + "\n" +
                    context.getString(R.string.memory_category_ram) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getRamTotal() + "\n" +
                    context.getString(R.string.memory_category_internal) + " " + context.getString(R.string.memory_total) + ": "  + MemoryHelper.getTotalMemory(true) + "\n" +
                    context.getString(R.string.memory_category_swap) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getSwapMemory(0) + "\n" +
                    context.getString(R.string.memory_category_swap) + " " + context.getString(R.string.memory_cached) + ": " + MemoryHelper.getSwapMemory(2) + "\n" +
                    context.getString(R.string.memory_category_buffer) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getBuffersMemory() + "\n" +
                    context.getString(R.string.memory_category_external) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getTotalMemory(false) + "\n \n")
                    :
                    (context.getString(R.string.navigation_memory) + "\n" +
                    context.getString(R.string.memory_category_ram) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getRamTotal() + "\n" +
                    context.getString(R.string.memory_category_swap) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getSwapMemory(0) + "\n" +
                    context.getString(R.string.memory_category_swap) + " " + context.getString(R.string.memory_cached) + ": " + MemoryHelper.getSwapMemory(2) + "\n" +
                    context.getString(R.string.memory_category_buffer) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getBuffersMemory() + "\n" +
                    context.getString(R.string.memory_category_internal) + " " + context.getString(R.string.memory_total) + ": " + MemoryHelper.getTotalMemory(true) + "\n \n");

            // A phone block and a network block. getNetworkLocalIp(true) fills the IPv4 line and
            // getNetworkLocalIp(false) the IPv6 line, going by the labels each one is joined to.
            String cellular =
                    context.getString(R.string.navigation_cellular) + "\n" +
                    context.getString(R.string.cellular_category_phone) + "\n" +
                    context.getString(R.string.cellular_phone_operator) +": " + CellularHelper.getPhoneOperator() + "\n" +
                    context.getString(R.string.cellular_phone_operator_code) +": " + CellularHelper.getPhoneOperatorCode() + "\n" +
                    context.getString(R.string.cellular_phone_standard) +": " + CellularHelper.getPhoneStandard() + "\n" +
                    context.getString(R.string.cellular_phone_country_code) +": " + CellularHelper.getPhoneCountryCode() + "\n" +
                    context.getString(R.string.cellular_phone_voice_mail) +": " + CellularHelper.checkVoiceCapable() + "\n" +
                    context.getString(R.string.cellular_phone_world_phone) +": " + CellularHelper.checkWorldPhone() + "\n\n" +

                    context.getString(R.string.cellular_category_network) + "\n" +
                    context.getString(R.string.universal_type) +": " + CellularHelper.getNetworkType() + "\n" +
                    context.getString(R.string.universal_status) +": " + CellularHelper.getNetworkStatus() + "\n" +
                    context.getString(R.string.cellular_network_roaming) +": " + CellularHelper.checkRoaming() + "\n" +
                    context.getString(R.string.cellular_network_icc_card) +": " + CellularHelper.checkICC() + "\n" +
                    context.getString(R.string.cellular_network_local_ip4) +": " + CellularHelper.getNetworkLocalIp(true) + "\n" +
                    context.getString(R.string.cellular_network_local_ip6) +": " + CellularHelper.getNetworkLocalIp(false) + "\n" +
                    context.getString(R.string.cellular_network_current_tcp) +": " + CellularHelper.getCurrentTCP() + "\n" +
                    context.getString(R.string.cellular_network_available_tcp) +": " + CellularHelper.getAvailableTCP() + "\n \n";

            // Built on every call, but it reaches the file only when the return statement finds
            // Wi-Fi enabled. getDhcpDns(true) and getDhcpDns(false) supply the first and second
            // DNS lines. The DHCP heading string ends with " \n", so that line carries a trailing
            // space.
            String wifi =
                    context.getString(R.string.navigation_wifi) + "\n" +

                    context.getString(R.string.universal_properties) + "\n" +
                    context.getString(R.string.universal_name) + ": " + WIFIHelper.getPropertiesName() + "\n" +
                    context.getString(R.string.wifi_properties_hidden_ssid) + ": " + WIFIHelper.getPropertiesHiddenSsid() + "\n" +
                    context.getString(R.string.universal_frequency) + ": " + WIFIHelper.getPropertiesFrequency() + "\n" +
                    context.getString(R.string.wifi_properties_speed) + ": " + WIFIHelper.getPropertiesSpeed() + "\n" +
                    context.getString(R.string.wifi_properties_bssid) + ": " + WIFIHelper.getPropertiesBssid() + "\n" +
                    context.getString(R.string.wifi_properties_signal) + ": " + WIFIHelper.getPropertiesSignal() + "\n" +
                    context.getString(R.string.wifi_properties_local_ip) + ": " + WIFIHelper.getPropertiesLocalIp() + "\n" +
                    context.getString(R.string.wifi_properties_5ghz_band) + ": " + WIFIHelper.check5GHzSupport() + "\n\n" +

                    context.getString(R.string.wifi_category_dhcp) + " \n" +
                    context.getString(R.string.wifi_dhcp_dns_1) + ": " + WIFIHelper.getDhcpDns(true) + "\n" +
                    context.getString(R.string.wifi_dhcp_dns_2) + ": " + WIFIHelper.getDhcpDns(false) + "\n" +
                    context.getString(R.string.wifi_dhcp_gateway) + ": " + WIFIHelper.getDhcpGateway() + "\n" +
                    context.getString(R.string.wifi_dhcp_lease_time) + ": " + WIFIHelper.getDhcpLease() + "\n" +
                    context.getString(R.string.wifi_dhcp_subnet_mask) + ": " + WIFIHelper.getDhcpSubnetMask() + "\n" +
                    context.getString(R.string.wifi_dhcp_server_ip) + ": " + WIFIHelper.getDhcpServerIp() + "\n \n";

            // Every value is read from stored key-value data under keys starting with "back_", not
            // queried from the camera here. A key with nothing stored shows Hurd.errorCode
            // instead. The four category blocks each pair a current value with a supported list.
            String backCamera =
                    context.getString(R.string.navigation_back_camera) + "\n" +
                    context.getString(R.string.universal_resolution) + ": " + Remember.getString("back_resolution", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_jpeg_quality) + ": " + Remember.getString("back_jpeg_quality", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_thumbnail_size) + ": " + Remember.getString("back_thumb_size", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_thumbnail_quality) + ": " + Remember.getString("back_thumb_quality", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_focal) + ": " + Remember.getString("back_focal", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_auto_exposure) + ": " + Remember.getString("back_auto_exposure", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_auto_white_balance) + ": " + Remember.getString("back_auto_white", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_vertical_angle) + ": " + Remember.getString("back_vertical_angle", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_horizontal_angle) + ": " + Remember.getString("back_horizontal_angle", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_max_faces) + ": " + Remember.getString("back_max_faces", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_video_stabilization) + ": " + Remember.getString("back_video_stabilization", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_flash) + ": " + Remember.getString("back_flash", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_zoom) + ": " + Remember.getString("back_zoom", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_color_effect) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("back_color_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("back_color_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_focus_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("back_focus_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("back_focus_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_scene_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("back_scene_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("back_scene_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_antibanding_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("back_antibanding_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("back_antibanding_supported", Hurd.errorCode) + "\n \n";

            // Mirrors the back-camera section line for line, with keys starting with "front_". A
            // new camera field must be added to both sections, and to both PDF camera blocks, to
            // keep the outputs in step.
            String frontCamera =
                    context.getString(R.string.navigation_front_camera) + "\n" +
                    context.getString(R.string.universal_resolution) + ": " + Remember.getString("front_resolution", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_jpeg_quality) + ": " + Remember.getString("front_jpeg_quality", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_thumbnail_size) + ": " + Remember.getString("front_thumb_size", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_thumbnail_quality) + ": " + Remember.getString("front_thumb_quality", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_focal) + ": " + Remember.getString("front_focal", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_auto_exposure) + ": " + Remember.getString("front_auto_exposure", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_auto_white_balance) + ": " + Remember.getString("front_auto_white", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_vertical_angle) + ": " + Remember.getString("front_vertical_angle", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_horizontal_angle) + ": " + Remember.getString("front_horizontal_angle", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_max_faces) + ": " + Remember.getString("front_max_faces", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_video_stabilization) + ": " + Remember.getString("front_video_stabilization", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_flash) + ": " + Remember.getString("front_flash", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_settings_zoom) + ": " + Remember.getString("front_zoom", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_color_effect) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("front_color_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("front_color_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_focus_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("front_focus_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("front_focus_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_scene_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("front_scene_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("front_scene_supported", Hurd.errorCode) + "\n\n" +

                    context.getString(R.string.camera_category_antibanding_mode) + " \n" +
                    context.getString(R.string.camera_current) + ": " + Remember.getString("front_antibanding_current", Hurd.errorCode) + "\n" +
                    context.getString(R.string.camera_supported) + ": " + Remember.getString("front_antibanding_supported", Hurd.errorCode) + "\n \n";

            // The two branches differ only by the Wi-Fi section. With Wi-Fi off, cellular is
            // followed directly by the back camera. Memory already reflects the SD-card check made
            // when its string was built.
            return WIFIHelper.isWifiEnabled() ? system + device + processor + battery + memory + cellular + wifi + backCamera + frontCamera
                    : system + device + processor + battery + memory + cellular + backCamera + frontCamera;
        }
    }

    /**
     * PDF export. init opens an iText Document bound to a file stream, adds metadata, then hands
     * the document to addTitlePage, which builds the whole body as one nested Paragraph.
     */
    public static class PDF {

        /**
         * Same folder as TEXT.FILE with a .pdf name, so both exports can exist side by side. Like
         * TEXT.FILE, it is resolved once, when the class is first used.
         */
        private static final String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.pdf";

        // Initialization method

        public static void init(Context context) {

            // Catches every Exception, including the DocumentException and IOException that
            // addTitlePage declares, as well as runtime errors from the helpers. All of them end
            // up printed and ignored.
            try {
                // Must name the parent folder of FILE. The FileOutputStream below cannot create
                // missing directories.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");

                // Creates the folder, and any missing parents, only when absent. The result of
                // mkdirs is not checked.
                if (!file.exists())
                    file.mkdirs();

                // Uses iText's default page size and margins. Text that overflows a page continues
                // on the next one when the paragraph is added.
                Document document = new Document();
                // Binds a writer to the document and opens the output file, truncating any earlier
                // report. It has to come before open so that the content has somewhere to go.
                PdfWriter.getInstance(document, new FileOutputStream(FILE));
                // Content can be added only after open. Every step from here on writes into the
                // document opened here.
                document.open();
                // Adds the title and author for the PDF properties, separate from the visible page
                // content.
                addMetaData(document, context);
                // The whole visible body is built and added in this one call. If it throws,
                // control jumps to the catch and close below is skipped.
                addTitlePage(document, context);
                // Finishes the PDF and writes its trailer. The file is complete only when this
                // line is reached.
                document.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The title follows the localized report title. The author field is a fixed string,
         * whatever the device language.
         */
        private static void addMetaData(Document document, Context context) {

            document.addTitle(context.getString(R.string.export_report_title));
            document.addAuthor("Sample Works");
        }

        /**
         * Collects everything into one outer Paragraph, using addEmptyLine for spacing. A section
         * heading uses the header font, a block heading the subheader font, and value lines the
         * body font. Most blocks follow the pattern: blank line, heading, blank line, value lines.
         * Nothing reaches the document until the final document.add.
         */
        private static void addTitlePage(Document document, Context context) throws DocumentException, IOException {

            // Fonts

            final BaseFont customFont = BaseFont.createFont("assets/fonts/Roboto-Medium.ttf", BaseFont.IDENTITY_H, true);
            // The embedded font is created with IDENTITY_H encoding and embedding turned on, so
            // characters from any localized label can be drawn and the font travels inside the
            // PDF. Body text is 14pt regular. Subheaders are also 14pt but bold, so weight is the
            // only thing telling them apart from values.
            final Font body = new Font(customFont, 14, Font.NORMAL);
            // The largest style, used only for the report title.
            final Font title = new Font(customFont, 18, Font.BOLD);
            // Used for section headings and for the generation-date line.
            final Font header = new Font(customFont, 16, Font.BOLD);
            // Used for block headings inside a section, such as the OS and miscellaneous blocks
            // under System.
            final Font subheader = new Font(customFont, 14, Font.BOLD);

            // Paragraph

            Paragraph paragraph = new Paragraph();

            // Generation date

            final Date date = new Date();
            // The same pattern as the text export: two-digit day, full month name in the default
            // locale, four-digit year and 24-hour time to the second.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());

            // Title

            addEmptyLine(paragraph, 1);
            // Goes in after one blank line, so the title starts one line below the top margin.
            paragraph.add(new Paragraph(context.getString(R.string.export_report_title), title));

            // Generation date

            addEmptyLine(paragraph, 1);
            // The date line uses the header font, so it looks like a section heading.
            paragraph.add(new Paragraph(context.getString(R.string.export_report_generated) + " " + dateFormat.format(date), header));

            // System

            addEmptyLine(paragraph, 1);
            // The first section. It has two blocks, OS and miscellaneous, each introduced by a
            // subheader.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_system), header));

            // Blank line, then the subheader. The same pair starts every block below.
            addEmptyLine(paragraph, 1);
            // The OS block has the same fields as the text export, but in a different order: the
            // fingerprint appears here instead of at the end of the miscellaneous block.
            paragraph.add(new Paragraph(context.getString(R.string.system_category_os), subheader));

            // A blank line between a subheader and its first value line, repeated in every block.
            addEmptyLine(paragraph, 1);
            // Each value line is its own Paragraph with the body font. The line is the localized
            // label, ": ", and the helper result turned into a string.
            paragraph.add(new Paragraph(context.getString(R.string.universal_version) + ": " + SystemHelper.getOsVersion(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_security_patch) + ": " + SystemHelper.getOsPatch(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_build_number) + ": " + SystemHelper.getOsBuildnumber(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_tags) + ": " + SystemHelper.getOsTags(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_bootloader) + ": " + SystemHelper.getOsBootloader(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_sdk) + ": " + SystemHelper.getOsSDK(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_fingerprint) + ": " + SystemHelper.getOsFingerprint(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_time_zone) + ": " + SystemHelper.getOsTimezone(), body));
            // getOsUptime(true) fills the uptime line and getOsUptime(false) the deep-sleep line
            // below.
            paragraph.add(new Paragraph(context.getString(R.string.system_os_uptime) + ": " + SystemHelper.getOsUptime(true), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_uptime_deep_sleep) + ": " + SystemHelper.getOsUptime(false), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_font_scale) + ": " + SystemHelper.getOsFontScale(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_os_radio) + ": " + SystemHelper.getOsRadio(), body));

            // Blank line before the miscellaneous subheader.
            addEmptyLine(paragraph, 1);
            // Holds VM, encryption, heap, SELinux, root, BusyBox, ICU, zlib, OpenSSL and kernel
            // values.
            paragraph.add(new Paragraph(context.getString(R.string.system_category_miscellaneous), subheader));

            addEmptyLine(paragraph, 1);
            // VM comes before disk encryption here, the reverse of the text export.
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_virtual_machine) + ": " + SystemHelper.getPropertiesVM(), body));
            // The same encryption check is added again under Storage in the memory section.
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_disk_encryption) + ": " + MemoryHelper.checkFullDiskEncryption(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_heap_size) + ": " + SystemHelper.getPropertiesHeap(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_selinux) + ": " + SystemHelper.getPropertiesSELinuxState(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_root) + ": " + SystemHelper.checkRoot(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_busy_box) + ": " + SystemHelper.checkBusyBox(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_icu_version) + ": " + SystemHelper.getPropertiesICUVersion(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_icu_library) + ": " + SystemHelper.getPropertiesICULibrary(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_icu_cldr) + ": " + SystemHelper.getPropertiesICUCldr(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_zlib_version) + ": " + SystemHelper.getPropertiesZLibLibrary(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_openssl_version) + ": " + SystemHelper.getPropertiesOpenSSLVersion(), body));
            paragraph.add(new Paragraph(context.getString(R.string.system_properties_kernel) + ": " + SystemHelper.getPropertiesKernel(), body));

            // Device

            addEmptyLine(paragraph, 1);
            // The device section has three blocks: information, display and identifiers.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_device), header));

            addEmptyLine(paragraph, 1);
            // Uses the settings information label as its subheading. The text export has no
            // subheading for this block.
            paragraph.add(new Paragraph(context.getString(R.string.settings_category_information), subheader));

            addEmptyLine(paragraph, 1);
            // Model, codename, manufacturer and fingerprint-scanner support.
            paragraph.add(new Paragraph(context.getString(R.string.universal_model) + ": " + DeviceHelper.getInformationModel(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_info_codename) + ": " + DeviceHelper.getInformationCodename(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_info_manufacturer) + ": " + DeviceHelper.getInformationManufacturer(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_info_fingerprint_scanner) + ": " + DeviceHelper.checkFingerprintSupport(), body));

            addEmptyLine(paragraph, 1);
            // Display block with resolution, frame rate, density and format.
            paragraph.add(new Paragraph(context.getString(R.string.device_category_display), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.universal_resolution) + ": " + DeviceHelper.getDisplayResolution(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_display_frame_rate) + ": " + DeviceHelper.getDisplayFrameRate(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_display_density) + ": " + DeviceHelper.getDisplayDensity(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_display_format) + ": " + DeviceHelper.getDisplayFormat(), body));

            addEmptyLine(paragraph, 1);
            // Identifier block. The five identifier values are written exactly as the helper
            // returns them.
            paragraph.add(new Paragraph(context.getString(R.string.device_category_identifiers), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.device_identifiers_imei) + ": " + DeviceHelper.getIdentifierImei(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_identifiers_imsi) + ": " + DeviceHelper.getIdentifierImsi(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_identifiers_serial_number) + ": " + DeviceHelper.getIdentifierSerial(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_identifiers_device_id) + ": " + DeviceHelper.getIdentifierDeviceId(), body));
            paragraph.add(new Paragraph(context.getString(R.string.device_identifiers_sim_serial) + ": " + DeviceHelper.getIdentifierSimSerial(), body));

            // Processor

            addEmptyLine(paragraph, 1);
            // The CPU lines follow the section heading directly, with no subheader. This differs
            // from the text export, which has a CPU heading.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_processor), header));

            addEmptyLine(paragraph, 1);
            // Ten CPU lines in the same order as the text export.
            paragraph.add(new Paragraph(context.getString(R.string.universal_model) + ": " + ProcessorHelper.getCpuModel(), body));
            paragraph.add(new Paragraph(context.getString(R.string.universal_name) + ": " + ProcessorHelper.getCpuName(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_architecture) + ": " + ProcessorHelper.getCpuArchitecture(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_dsp) + ": " + ProcessorHelper.getCpuDSP(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_process) + ": " + ProcessorHelper.getCpuProcess(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_cores) + ": " + ProcessorHelper.getCpuCoresNumber(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_supported_abi) + ": " + ProcessorHelper.getCpuSupportedAbis(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_governor) + ": " + ProcessorHelper.getCpuCurrentGovernor(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_frequency_range) + ": " + ProcessorHelper.getCpuFrequencyRange(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_cpu_usage) + ": " + ProcessorHelper.getCpuUsage(), body));

            addEmptyLine(paragraph, 1);
            // Holds a single line for multicore power saving.
            paragraph.add(new Paragraph(context.getString(R.string.processor_category_power_saving), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.processor_power_saving_multicore) + ": " + ProcessorHelper.getMcPowerSaving(), body));

            addEmptyLine(paragraph, 1);
            // NEON, SWP and Thumb support lines.
            paragraph.add(new Paragraph(context.getString(R.string.processor_category_technologies), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.processor_technologies_neon) + ": " + ProcessorHelper.getTechnologiesNEON(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_technologies_swp) + ": " + ProcessorHelper.getTechnologiesSWP(), body));
            paragraph.add(new Paragraph(context.getString(R.string.processor_technologies_thumb) + ": " + ProcessorHelper.getTechnologiesThumb(), body));

            addEmptyLine(paragraph, 1);
            // The GPU block shares several labels with the CPU block.
            paragraph.add(new Paragraph(context.getString(R.string.processor_category_gpu), subheader));

            addEmptyLine(paragraph, 1);
            // The literal "GPU " prefix tells these labels apart from the identical CPU labels
            // above, such as name and governor. The prefix is not localized.
            paragraph.add(new Paragraph("GPU " + context.getString(R.string.universal_name) + ": " + ProcessorHelper.getGpuName(), body));
            // Which frequency is read depends on the Constants value: current, minimum or maximum,
            // in that order across these three lines.
            paragraph.add(new Paragraph("GPU " + context.getString(R.string.universal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_CUR_FREQ), body));
            paragraph.add(new Paragraph("GPU " + context.getString(R.string.universal_minimal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_MIN_FREQ), body));
            paragraph.add(new Paragraph("GPU " + context.getString(R.string.universal_maximal_frequency) + ": " + ProcessorHelper.getGpuFrequency(Constants.GPU_MAX_FREQ), body));
            // Reuses the CPU governor label and relies on the "GPU " prefix to tell the two apart.
            paragraph.add(new Paragraph("GPU " + context.getString(R.string.processor_cpu_governor) + ": " + ProcessorHelper.getGpuCurrentGovernor(), body));
            // No "GPU " prefix, because this label already names the graphics API.
            paragraph.add(new Paragraph(context.getString(R.string.processor_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion(), body));

            // Battery

            addEmptyLine(paragraph, 1);
            // Battery section with no subheader.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_battery), header));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.battery_properties_capacity) + ": " + BatteryHelper.getPropertiesCapacity(), body));
            paragraph.add(new Paragraph(context.getString(R.string.battery_properties_fast_charge) + ": " + BatteryHelper.checkPropertiesUSBFastCharge(), body));
            // Charge rate appears only in the PDF. The text battery section stops at fast charge.
            paragraph.add(new Paragraph(context.getString(R.string.battery_status_charge_rate) + ": " + BatteryHelper.getStatusCurrentCharge(), body));

            // Memory

            addEmptyLine(paragraph, 1);
            // The memory section has blocks for RAM, internal, optional external, swap, storage
            // and buffers. Each block shows total and available figures where the helper provides
            // them.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_memory), header));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.memory_category_ram), subheader));

            addEmptyLine(paragraph, 1);
            // The total and available labels are reused in every memory block, so the subheader is
            // the only thing showing which memory a value belongs to.
            paragraph.add(new Paragraph(context.getString(R.string.memory_total) + ": " + MemoryHelper.getRamTotal(), body));
            paragraph.add(new Paragraph(context.getString(R.string.helper_available) + ": " + MemoryHelper.getRamAvailable(), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.memory_category_internal), subheader));

            addEmptyLine(paragraph, 1);
            // getTotalMemory(true) is internal storage. The false variant is used only for
            // external storage below.
            paragraph.add(new Paragraph(context.getString(R.string.memory_total) + ": " + MemoryHelper.getTotalMemory(true), body));
            paragraph.add(new Paragraph(context.getString(R.string.helper_available) + ": " + MemoryHelper.getInternalAvailable(), body));

            // The external block is added only when an SD card is detected. Without one, the
            // section moves straight from internal to swap.
            if (MemoryHelper.checkSDExists()) {

                addEmptyLine(paragraph, 1);
                paragraph.add(new Paragraph(context.getString(R.string.memory_category_external), subheader));

                addEmptyLine(paragraph, 1);
                // getTotalMemory(false) pairs with getExternalAvailable, just as true pairs with
                // getInternalAvailable above.
                paragraph.add(new Paragraph(context.getString(R.string.memory_total) + ": " + MemoryHelper.getTotalMemory(false), body));
                paragraph.add(new Paragraph(context.getString(R.string.helper_available) + ": " + MemoryHelper.getExternalAvailable(), body));
            }

            addEmptyLine(paragraph, 1);
            // Swap is the one block that uses all three getSwapMemory selectors.
            paragraph.add(new Paragraph(context.getString(R.string.memory_category_swap), subheader));

            addEmptyLine(paragraph, 1);
            // Argument 0 gives the figure shown as total, 1 the one shown as available (used only
            // in the PDF), and 2 the one shown as cached, going by the labels each is joined to.
            paragraph.add(new Paragraph(context.getString(R.string.memory_total) + ": " + MemoryHelper.getSwapMemory(0), body));
            paragraph.add(new Paragraph(context.getString(R.string.helper_available) + ": " + MemoryHelper.getSwapMemory(1), body));
            paragraph.add(new Paragraph(context.getString(R.string.memory_cached) + ": " + MemoryHelper.getSwapMemory(2), body));

            addEmptyLine(paragraph, 1);
            // Storage block with the protected-storage check and the encryption check.
            paragraph.add(new Paragraph(context.getString(R.string.memory_category_storage), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.memory_storage_protection) + ": " + MemoryHelper.checkProtectedStorage(), body));
            // The same call as the miscellaneous line in the system section, so the value appears
            // twice in the PDF.
            paragraph.add(new Paragraph(context.getString(R.string.memory_storage_encryption) + ": " + MemoryHelper.checkFullDiskEncryption(), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.memory_category_buffer), subheader));

            addEmptyLine(paragraph, 1);
            // The buffer block has only a total line.
            paragraph.add(new Paragraph(context.getString(R.string.memory_total) + ": " + MemoryHelper.getBuffersMemory(), body));

            // Cellular

            addEmptyLine(paragraph, 1);
            // The cellular section has phone and network blocks with the same fields and order as
            // the text export.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_cellular), header));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.cellular_category_phone), subheader));

            addEmptyLine(paragraph, 1);
            // Six phone lines: operator, operator code, standard, country code, voice capability
            // and world-phone check.
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_operator) +": " + CellularHelper.getPhoneOperator(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_operator_code) +": " + CellularHelper.getPhoneOperatorCode(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_standard) +": " + CellularHelper.getPhoneStandard(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_country_code) +": " + CellularHelper.getPhoneCountryCode(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_voice_mail) +": " + CellularHelper.checkVoiceCapable(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_phone_world_phone) +": " + CellularHelper.checkWorldPhone(), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.cellular_category_network), subheader));

            addEmptyLine(paragraph, 1);
            // Eight network lines. The local IP lines pass true for the IPv4 label and false for
            // the IPv6 label.
            paragraph.add(new Paragraph(context.getString(R.string.universal_type) +": " + CellularHelper.getNetworkType(), body));
            paragraph.add(new Paragraph(context.getString(R.string.universal_status) +": " + CellularHelper.getNetworkStatus(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_roaming) +": " + CellularHelper.checkRoaming(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_icc_card) +": " + CellularHelper.checkICC(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_local_ip4) +": " + CellularHelper.getNetworkLocalIp(true), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_local_ip6) +": " + CellularHelper.getNetworkLocalIp(false), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_current_tcp) +": " + CellularHelper.getCurrentTCP(), body));
            paragraph.add(new Paragraph(context.getString(R.string.cellular_network_available_tcp) +": " + CellularHelper.getAvailableTCP(), body));

            // WIFI

            addEmptyLine(paragraph, 1);

            // The Wi-Fi section is built only when Wi-Fi is enabled. The blank line just above is
            // added in both cases. When enabled, this gives two blank lines before the Wi-Fi
            // heading, the one above plus the one inside. When disabled, the back-camera heading
            // follows after the line above plus its own blank line, again two lines.
            if (WIFIHelper.isWifiEnabled()) {

                // The second of two blank lines before the Wi-Fi heading.
                addEmptyLine(paragraph, 1);
                paragraph.add(new Paragraph(context.getString(R.string.navigation_wifi), header));

                addEmptyLine(paragraph, 1);
                // Uses the settings label for this block, where the text export uses the
                // properties label. The values are the same eight.
                paragraph.add(new Paragraph(context.getString(R.string.universal_settings), subheader));

                addEmptyLine(paragraph, 1);
                paragraph.add(new Paragraph(context.getString(R.string.universal_name) + ": " + WIFIHelper.getPropertiesName(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_hidden_ssid) + ": " + WIFIHelper.getPropertiesHiddenSsid(), body));
                paragraph.add(new Paragraph(context.getString(R.string.universal_frequency) + ": " + WIFIHelper.getPropertiesFrequency(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_speed) + ": " + WIFIHelper.getPropertiesSpeed(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_bssid) + ": " + WIFIHelper.getPropertiesBssid(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_signal) + ": " + WIFIHelper.getPropertiesSignal(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_local_ip) + ": " + WIFIHelper.getPropertiesLocalIp(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_properties_5ghz_band) + ": " + WIFIHelper.check5GHzSupport(), body));

                addEmptyLine(paragraph, 1);
                // DHCP block. getDhcpDns(true) and getDhcpDns(false) supply the first and second
                // DNS lines.
                paragraph.add(new Paragraph(context.getString(R.string.wifi_category_dhcp), subheader));

                addEmptyLine(paragraph, 1);
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_dns_1) + ": " + WIFIHelper.getDhcpDns(true), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_dns_2) + ": " + WIFIHelper.getDhcpDns(false), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_gateway) + ": " + WIFIHelper.getDhcpGateway(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_lease_time) + ": " + WIFIHelper.getDhcpLease(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_subnet_mask) + ": " + WIFIHelper.getDhcpSubnetMask(), body));
                paragraph.add(new Paragraph(context.getString(R.string.wifi_dhcp_server_ip) + ": " + WIFIHelper.getDhcpServerIp(), body));
            }

            // Back camera

            addEmptyLine(paragraph, 1);
            // Always present. The values come from stored keys starting with "back_", not from
            // querying the camera.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_back_camera), header));

            addEmptyLine(paragraph, 1);
            // Each Remember.getString returns the stored value, or Hurd.errorCode when the key
            // holds nothing, so a camera that was never read still produces a full set of lines.
            paragraph.add(new Paragraph(context.getString(R.string.universal_resolution) + ": " + Remember.getString("back_resolution", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_jpeg_quality) + ": " + Remember.getString("back_jpeg_quality", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_thumbnail_size) + ": " + Remember.getString("back_thumb_size", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_thumbnail_quality) + ": " + Remember.getString("back_thumb_quality", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_focal) + ": " + Remember.getString("back_focal", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_auto_exposure) + ": " + Remember.getString("back_auto_exposure", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_auto_white_balance) + ": " + Remember.getString("back_auto_white", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_vertical_angle) + ": " + Remember.getString("back_vertical_angle", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_horizontal_angle) + ": " + Remember.getString("back_horizontal_angle", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_max_faces) + ": " + Remember.getString("back_max_faces", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_video_stabilization) + ": " + Remember.getString("back_video_stabilization", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_flash) + ": " + Remember.getString("back_flash", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_zoom) + ": " + Remember.getString("back_zoom", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            // The four camera category blocks each show a current value and a supported list, read
            // from "_current" and "_supported" keys.
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_color_effect), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("back_color_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("back_color_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_focus_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("back_focus_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("back_focus_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_scene_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("back_scene_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("back_scene_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_antibanding_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("back_antibanding_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("back_antibanding_supported", Hurd.errorCode), body));

            // Front camera

            addEmptyLine(paragraph, 1);
            // Mirrors the back-camera section with "front_" keys. Edits to one camera block
            // usually need the same change in the other, here and in the text export.
            paragraph.add(new Paragraph(context.getString(R.string.navigation_front_camera), header));

            addEmptyLine(paragraph, 1);
            // Same thirteen setting lines as the back camera, in the same order.
            paragraph.add(new Paragraph(context.getString(R.string.universal_resolution) + ": " + Remember.getString("front_resolution", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_jpeg_quality) + ": " + Remember.getString("front_jpeg_quality", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_thumbnail_size) + ": " + Remember.getString("front_thumb_size", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_thumbnail_quality) + ": " + Remember.getString("front_thumb_quality", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_focal) + ": " + Remember.getString("front_focal", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_auto_exposure) + ": " + Remember.getString("front_auto_exposure", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_auto_white_balance) + ": " + Remember.getString("front_auto_white", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_vertical_angle) + ": " + Remember.getString("front_vertical_angle", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_horizontal_angle) + ": " + Remember.getString("front_horizontal_angle", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_max_faces) + ": " + Remember.getString("front_max_faces", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_video_stabilization) + ": " + Remember.getString("front_video_stabilization", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_flash) + ": " + Remember.getString("front_flash", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_settings_zoom) + ": " + Remember.getString("front_zoom", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            // Same four category blocks as the back camera, each with a current and supported
            // pair.
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_color_effect), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("front_color_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("front_color_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_focus_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("front_focus_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("front_focus_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_scene_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("front_scene_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("front_scene_supported", Hurd.errorCode), body));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_category_antibanding_mode), subheader));

            addEmptyLine(paragraph, 1);
            paragraph.add(new Paragraph(context.getString(R.string.camera_current) + ": " + Remember.getString("front_antibanding_current", Hurd.errorCode), body));
            paragraph.add(new Paragraph(context.getString(R.string.camera_supported) + ": " + Remember.getString("front_antibanding_supported", Hurd.errorCode), body));

            // The single point where content enters the document. iText lays out the nested
            // paragraphs and breaks pages as needed. An exception anywhere earlier means nothing
            // from this method is added.
            document.add(paragraph);
        }

        /**
         * Appends the given number of paragraphs, each holding one space and using the default
         * font, to produce vertical gaps. With a count of zero or less, the loop does not run and
         * nothing is added. Every call in this class passes 1.
         */
        private static void addEmptyLine(Paragraph paragraph, int number) {

            // A new Paragraph is created on each pass, so every gap is a separate element and not
            // one object shared between them.
            for (int i = 0; i < number; i++)
                paragraph.add(new Paragraph(" "));
        }
    }
}
