package com.drarirex.castro.utils;

import android.content.Context;
import android.os.Environment;

import com.drarirex.castro.R;
import com.drarirex.hurd.information.BatteryHelper;
import com.drarirex.hurd.information.DisplayHelper;
import com.drarirex.hurd.information.MemoryHelper;
import com.drarirex.hurd.information.OperatorHelper;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.information.SystemHelper;
import com.drarirex.hurd.information.WifiHelper;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Builds the same device report as a PDF or as plain text under the "Castro" folder in external
 * storage. Both formats use the same sections in the same order, so a row added to one format
 * usually belongs in the other.
 */
public class ReportGenerator {

    public static class CreatePdf {

        /**
         * Fixed name, computed once when the class loads, so each export overwrites the previous
         * PDF.
         */
        private static String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.pdf";

        /**
         * Every failure is printed and swallowed, including a missing directory, a missing font or
         * a helper throwing. The caller cannot tell whether a report was written.
         */
        public static void init(Context context) {
            try {
                File castroDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");
                // The result of mkdirs is ignored; if the folder still doesn't exist, the
                // FileOutputStream below throws and lands in the catch.
                if (!castroDirectory.exists()) castroDirectory.mkdirs();

                Document document = new Document();
                // The writer has to be attached before open(), and content can only be added
                // between open() and close().
                PdfWriter.getInstance(document, new FileOutputStream(FILE));
                document.open();
                addMetaData(document, context);
                addTitlePage(document, context);
                document.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static void addMetaData(Document document, Context c) {
            document.addTitle(c.getString(R.string.export_title));
            document.addAuthor("Acme Apps");
        }

        private static void addTitlePage(Document document, Context c)
                throws Exception {
            // Identity-H encoding with embedding lets localized labels in any script the font
            // covers render, whatever fonts the viewer has. If the asset can't be loaded, the
            // exception reaches init and no content is added.
            BaseFont urName = BaseFont.createFont("assets/fonts/Roboto-Medium.ttf", BaseFont.IDENTITY_H, true);

            // 18 bold is the document title, 16 bold is the date and section headers, 14 normal is
            // each value row.
            Font bigTitleFont = new Font(urName, 18, Font.BOLD);
            Font simpleFont = new Font(urName, 14, Font.NORMAL);
            Font smallBold = new Font(urName, 16, Font.BOLD);

            // Every line is collected in this one paragraph and written to the document only at
            // the end, so a helper that throws part way means none of the body is added.
            Paragraph preface = new Paragraph();
            // We add one empty line
            addEmptyLine(preface, 1);
            // Lets write a big header
            preface.add(new Paragraph(c.getString(R.string.export_doc_title), bigTitleFont));
            // Spacing rule: one blank line after a heading, two before the next section.
            addEmptyLine(preface, 1);
            // Generation date
            preface.add(
                    new Paragraph(
                            c.getString(R.string.export_generated) + " " + new Date(),
                            smallBold
                    )
            );
            addEmptyLine(preface, 2);

            // System Init
            preface.add(new Paragraph(c.getString(R.string.system_title), smallBold));
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.system_os_version) + ": " + SystemHelper.getOsVersion(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_build_number) + ": " + SystemHelper.getBuildnumber(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_bootloader) + ": " + SystemHelper.getBootloader(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_sdk_version) + ": " + SystemHelper.getSdkVersion(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_fingerprint) + ": " + SystemHelper.getFingerprint(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_uptime) + ": " + SystemHelper.getDeviceUptime(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_vm) + ": " + SystemHelper.getVirtualMachine(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_vm_heap) + ": " + SystemHelper.getVirtualMachineHeap(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_root) + ": " + SystemHelper.checkForRoot(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_busybox) + ": " + SystemHelper.checkForBusybox(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_radio) + ": " + SystemHelper.getRadio(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_kernel_version) + ": " + ProcessorHelper.getKernelInfo(), simpleFont));
            // System End

            addEmptyLine(preface, 2);

            // Device Init
            preface.add(new Paragraph(c.getString(R.string.device_title), smallBold));
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.device_model) + ": " + SystemHelper.getModel(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_codename) + ": " + SystemHelper.getCodename(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_manufacturer) + ": " + SystemHelper.getManufacturer(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_resolution) + ": " + DisplayHelper.getResolution(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_frame_rate) + ": " + DisplayHelper.getFrameRate(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_screen_density_size) + ": " + DisplayHelper.getDensitySize(), simpleFont));
            // Device End

            addEmptyLine(preface, 2);

            // CPU Init
            preface.add(new Paragraph(c.getString(R.string.cpu_title), smallBold));
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.cpu_type) + ": " + ProcessorHelper.getModel(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_architecture) + ": " + ProcessorHelper.getArchitecture(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_manufacturer) + ": " + ProcessorHelper.getManufacturer(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_cores) + ": " + ProcessorHelper.getCoresCount(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_supported_abis) + ": " + ProcessorHelper.getSupportedAbis(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_governor) + ": " + ProcessorHelper.getCurrentGovernor(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_frequency_range) + ": " + ProcessorHelper.getFrequencyRange(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion(), simpleFont));
            // CPU End

            addEmptyLine(preface, 2);

            // Battery Init
            preface.add(new Paragraph(c.getString(R.string.battery_title), smallBold));
            addEmptyLine(preface, 1);
            // Only the PDF appends the unit; the text report prints the bare capacity.
            preface.add(new Paragraph(c.getString(R.string.battery_capacity) + ": " + BatteryHelper.getCapacity() + " mAh", simpleFont));
            // Battery End

            addEmptyLine(preface, 2);

            // Memory Init
            preface.add(new Paragraph(c.getString(R.string.memory_title), smallBold));
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.memory_ram_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getRamTotal(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.memory_internal_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getInternalTotal(), simpleFont));
            // In the PDF the external card row appears only when a card is present, while the text
            // report always includes it.
            if (MemoryHelper.isExternalPresent()) preface.add(new Paragraph(c.getString(R.string.memory_external_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getExternalTotal(), simpleFont));
            // Memory End

            addEmptyLine(preface, 2);

            // Network Init
            preface.add(new Paragraph(c.getString(R.string.network_title), smallBold));
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.network_name) + ": " + OperatorHelper.getName(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_operator_code) + ": " + OperatorHelper.getCode(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_phone_type) + ": " + OperatorHelper.getPhoneType(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_country_code) + ": " + OperatorHelper.getCountryCode(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_net_type) + ": " + OperatorHelper.getConnectType(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_net_status) + ": " + OperatorHelper.getConnectStatus(), simpleFont));
            // true selects the IPv4 address and false the IPv6 one, matching the labels.
            preface.add(new Paragraph(c.getString(R.string.network_ip_v4) + ": " + OperatorHelper.getLocalIp(true), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_ip_v6) + ": " + OperatorHelper.getLocalIp(false), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_roaming) + ": " + OperatorHelper.checkForRoaming(), simpleFont));
            // Network End

            if (WifiHelper.isWifiEnabled()) {

                // The separating blank lines sit inside the check, so a report without Wi-Fi does
                // not end with empty lines.
                addEmptyLine(preface, 2);
                // Wifi Init
                preface.add(new Paragraph(c.getString(R.string.wifi_title), smallBold));
                addEmptyLine(preface, 1);
                preface.add(new Paragraph(c.getString(R.string.wifi_name) + ": " + WifiHelper.getName(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_hidden_ssid) + ": " + WifiHelper.getHiddenSsid(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_speed) + ": " + WifiHelper.getSpeed(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_mac) + ": " + WifiHelper.getMac(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_bssid) + ": " + WifiHelper.getBssid(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_rssi) + ": " + WifiHelper.getRssi(), simpleFont));
                // Wifi End

            }

            // Adds the whole body in a single call, after the metadata has been set.
            document.add(preface);
        }

        /**
         * A count of zero or less adds nothing.
         */
        private static void addEmptyLine(Paragraph paragraph, int number) {
            for (int i = 0; i < number; i++) {
                paragraph.add(new Paragraph(" "));
            }
        }

    }

    public static class CreateTxt {

        private static String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.txt";

        /**
         * The folder is created outside the try, so only write errors are caught and printed here.
         */
        public static void init(Context context) {
            File castroDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");
            if (!castroDirectory.exists()) castroDirectory.mkdirs();

            try {
                // Truncates any previous report at this fixed path and writes with the platform
                // default charset.
                FileWriter fileWriter = new FileWriter(FILE);
                fileWriter.write(addData(context));
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Public so the same text can be used without writing a file. Each section is a title line
         * and then "label: value" lines, ending with "\n \n", which leaves a line holding a single
         * space between sections. Every helper, the Wi-Fi ones included, is queried on each call,
         * even when that section is later left out.
         */
        public static String addData(Context c) {
            // System Init
            String systemData = c.getString(R.string.system_title) + "\n" +
                    c.getString(R.string.system_os_version) + ": " + SystemHelper.getOsVersion() + "\n" +
                    c.getString(R.string.system_build_number) + ": " + SystemHelper.getBuildnumber() + "\n" +
                    c.getString(R.string.system_bootloader) + ": " + SystemHelper.getBootloader() + "\n" +
                    c.getString(R.string.system_sdk_version) + ": " + SystemHelper.getSdkVersion() + "\n" +
                    c.getString(R.string.system_fingerprint) + ": " + SystemHelper.getFingerprint() + "\n" +
                    c.getString(R.string.system_uptime) + ": " + SystemHelper.getDeviceUptime() + "\n" +
                    c.getString(R.string.system_vm) + ": " + SystemHelper.getVirtualMachine() + "\n" +
                    c.getString(R.string.system_vm_heap) + ": " + SystemHelper.getVirtualMachineHeap() + "\n" +
                    c.getString(R.string.system_root) + ": " + SystemHelper.checkForRoot() + "\n" +
                    c.getString(R.string.system_busybox) + ": " + SystemHelper.checkForBusybox() + "\n" +
                    c.getString(R.string.system_radio) + ": " + SystemHelper.getRadio() + "\n" +
                    c.getString(R.string.system_kernel_version) + ": " + ProcessorHelper.getKernelInfo() + "\n \n";
            // System End

            // Device Init
            String deviceData = c.getString(R.string.device_title) + "\n" +
                    c.getString(R.string.device_model) + ": " + SystemHelper.getModel() + "\n" +
                    c.getString(R.string.device_codename) + ": " + SystemHelper.getCodename() + "\n" +
                    c.getString(R.string.device_manufacturer) + ": " + SystemHelper.getManufacturer() + "\n" +
                    c.getString(R.string.device_resolution) + ": " + DisplayHelper.getResolution() + "\n" +
                    c.getString(R.string.device_frame_rate) + ": " + DisplayHelper.getFrameRate() + "\n" +
                    c.getString(R.string.device_screen_density_size) + ": " + DisplayHelper.getDensitySize() + "\n \n";
            // Device End

            // CPU Init
            String processorData = c.getString(R.string.cpu_title) + "\n" +
                    c.getString(R.string.cpu_type) + ": " + ProcessorHelper.getModel() + "\n" +
                    c.getString(R.string.cpu_architecture) + ": " + ProcessorHelper.getArchitecture() + "\n" +
                    c.getString(R.string.cpu_manufacturer) + ": " + ProcessorHelper.getManufacturer() + "\n" +
                    c.getString(R.string.cpu_cores) + ": " + ProcessorHelper.getCoresCount() + "\n" +
                    c.getString(R.string.cpu_supported_abis) + ": " + ProcessorHelper.getSupportedAbis() + "\n" +
                    c.getString(R.string.cpu_governor) + ": " + ProcessorHelper.getCurrentGovernor() + "\n" +
                    c.getString(R.string.cpu_frequency_range) + ": " + ProcessorHelper.getFrequencyRange() + "\n" +
                    c.getString(R.string.cpu_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion() + "\n \n";
            // CPU End

            // Battery Init
            String batteryData = c.getString(R.string.battery_title) + "\n" +
                    c.getString(R.string.battery_capacity) + ": " + BatteryHelper.getCapacity() + "\n \n";
            // Battery End

            // Memory Init
            String memoryData = c.getString(R.string.memory_title) + "\n" +
                    c.getString(R.string.memory_ram_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getRamTotal() + "\n" +
                    c.getString(R.string.memory_internal_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getInternalTotal() + "\n" +
                    c.getString(R.string.memory_external_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getExternalTotal() + "\n \n";
            // Memory End

            // Network Init
            String networkData = c.getString(R.string.network_title) + "\n" +
                    c.getString(R.string.network_name) + ": " + OperatorHelper.getName() + "\n" +
                    c.getString(R.string.network_operator_code) + ": " + OperatorHelper.getCode() + "\n" +
                    c.getString(R.string.network_phone_type) + ": " + OperatorHelper.getPhoneType() + "\n" +
                    c.getString(R.string.network_country_code) + ": " + OperatorHelper.getCountryCode() + "\n" +
                    c.getString(R.string.network_net_type) + ": " + OperatorHelper.getConnectType() + "\n" +
                    c.getString(R.string.network_net_status) + ": " + OperatorHelper.getConnectStatus() + "\n" +
                    c.getString(R.string.network_ip_v4) + ": " + OperatorHelper.getLocalIp(true) + "\n" +
                    c.getString(R.string.network_ip_v6) + ": " + OperatorHelper.getLocalIp(false) + "\n" +
                    c.getString(R.string.network_roaming) + ": " + OperatorHelper.checkForRoaming() + "\n \n";
            // Network End

            // Wifi Init
            String wifiData = c.getString(R.string.wifi_title) + "\n" +
                    c.getString(R.string.wifi_name) + ": " + WifiHelper.getName() + "\n" +
                    c.getString(R.string.wifi_hidden_ssid) + ": " + WifiHelper.getHiddenSsid() + "\n" +
                    c.getString(R.string.wifi_speed) + ": " + WifiHelper.getSpeed() + "\n" +
                    c.getString(R.string.wifi_mac) + ": " + WifiHelper.getMac() + "\n" +
                    c.getString(R.string.wifi_bssid) + ": " + WifiHelper.getBssid() + "\n" +
                    c.getString(R.string.wifi_rssi) + ": " + WifiHelper.getRssi() + "\n \n";
            // Wifi End

            if (WifiHelper.isWifiEnabled()) {
                // Section order matches the PDF: system, device, CPU, battery, memory, network,
                // then Wi-Fi only when it is enabled.
                return systemData + deviceData + processorData + batteryData + memoryData + networkData + wifiData;
            } else {
                return systemData + deviceData + processorData + batteryData + memoryData + networkData;
            }
        }

    }

}
