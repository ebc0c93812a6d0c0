/*
 * Gathers device facts from the hurd information helpers and writes them as a report into a Castro
 * folder under external storage, either as a PDF or as plain text. Each nested class has its own
 * init entry point that creates the folder if needed, builds the content, and writes it to a fixed
 * file name, replacing any earlier report of that format. Both formats list the sections in the
 * same order: system, device, CPU, battery, memory, network and, only while Wi-Fi is enabled,
 * Wi-Fi. Labels come from the string resources of the passed Context, so the report follows the
 * app's current locale. Failures are printed as stack traces rather than returned.
 */
package com.drarirex.castro.utils;

import android.content.Context;
import android.os.Environment;

import com.drarirex.castro.R;
import com.drarirex.hurd.information.BatteryHelper;
import com.drarirex.hurd.information.DeviceHelper;
import com.drarirex.hurd.information.MemoryHelper;
import com.drarirex.hurd.information.CellularHelper;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.information.SystemHelper;
import com.drarirex.hurd.information.WIFIHelper;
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
 * Holds no members besides the two static nested writers, so it is used only through them.
 */
public class ReportGenerator {

    /**
     * PDF writer: init binds an iText Document to the output file, opens it, fills it through the
     * private helpers, then closes it. Content can only be added while the document is open.
     */
    public static class CreatePdf {

        /**
         * Absolute output path, computed once when the class loads from the external storage root.
         * It points into the Castro folder that init creates.
         */
        private static String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.pdf";

        /**
         * Entry point; every exception, including those from the helpers, is caught inside, so the
         * caller gets no signal of whether the PDF was written.
         */
        public static void init(Context context) {
            try {
                // This must be the same folder that FILE points into, because the FileOutputStream
                // below fails if its parent directory is missing.
                File castroDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");
                // mkdirs also creates missing parents. Its boolean result is not checked, so a
                // failure here surfaces only as the exception thrown when the stream opens.
                if (!castroDirectory.exists()) castroDirectory.mkdirs();

                Document document = new Document();
                // Opening the stream creates or truncates the file at once. The writer then
                // streams everything added to the document into it.
                PdfWriter.getInstance(document, new FileOutputStream(FILE));
                // Must come before any add call, because adding to a document that is not open
                // throws.
                document.open();
                // Sets document information such as the title and author, not visible page
                // content.
                addMetaData(document, context);
                // Font loading and every helper call happen inside this call, so any of them can
                // end the report early with an exception.
                addTitlePage(document, context);
                // Closing finishes the PDF structure so that viewers can read the file.
                document.close();
            } catch (Exception e) {
                // Catches every failure from folder creation through font loading to writing, and
                // only logs it.
                e.printStackTrace();
            }
        }

        /**
         * The title is localized from resources; the author is a fixed string.
         */
        private static void addMetaData(Document document, Context c) {
            document.addTitle(c.getString(R.string.export_title));
            document.addAuthor("Acme Apps");
        }

        /**
         * Builds the whole report as one outer Paragraph of nested rows and adds it to the
         * document only at the end. Nothing reaches the document unless every row is built without
         * an exception.
         */
        private static void addTitlePage(Document document, Context c)
                throws Exception {
            // Loads the bundled Roboto face with Identity-H encoding and embedding turned on. This
            // lets text in any script from the localized labels be drawn without the viewer having
            // the font. It throws if the font resource cannot be found.
            BaseFont urName = BaseFont.createFont("assets/fonts/Roboto-Medium.ttf", BaseFont.IDENTITY_H, true);

            // Three styles share one face: 18 bold for the document title, 16 bold for the date
            // and the section headers, and 14 regular for the value rows.
            Font bigTitleFont = new Font(urName, 18, Font.BOLD);
            Font simpleFont = new Font(urName, 14, Font.NORMAL);
            Font smallBold = new Font(urName, 16, Font.BOLD);

            // Outer container. Each row is added as its own Paragraph so that it starts on a new
            // line.
            Paragraph preface = new Paragraph();
            // We add one empty line
            addEmptyLine(preface, 1);
            // Lets write a big header
            preface.add(new Paragraph(c.getString(R.string.export_doc_title), bigTitleFont));
            // One blank row separates the title from the generation date. The date is the default
            // Date.toString() text, not localized.
            addEmptyLine(preface, 1);
            // Generation date
            preface.add(
                    new Paragraph(
                            c.getString(R.string.export_generated) + " " + new Date(),
                            smallBold
                    )
            );
            // Two blank rows separate sections and one separates a section header from its rows.
            // The same two-then-one pattern repeats for every section below.
            addEmptyLine(preface, 2);

            // System Init
            preface.add(new Paragraph(c.getString(R.string.system_title), smallBold));
            addEmptyLine(preface, 1);
            // Each row is the resource label, a colon and a space, then the helper value turned
            // into text by string concatenation. For example, label "A" with value "B" gives "A:
            // B", and a null value prints as "null".
            preface.add(new Paragraph(c.getString(R.string.system_os_version) + ": " + SystemHelper.getOsVersion(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_build_number) + ": " + SystemHelper.getOsBuildnumber(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_bootloader) + ": " + SystemHelper.getOsBootloader(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_sdk_version) + ": " + SystemHelper.getOsSDK(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_fingerprint) + ": " + SystemHelper.getOsFingerprint(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_uptime) + ": " + SystemHelper.getOsUptime(true), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_vm) + ": " + SystemHelper.getPropertiesVM(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_vm_heap) + ": " + SystemHelper.getPropertiesHeap(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_root) + ": " + SystemHelper.checkRoot(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_busybox) + ": " + SystemHelper.checkBusyBox(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_radio) + ": " + SystemHelper.getOsRadio(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.system_kernel_version) + ": " + SystemHelper.getPropertiesKernel(), simpleFont));
            // System End

            addEmptyLine(preface, 2);

            // Device Init
            preface.add(new Paragraph(c.getString(R.string.device_title), smallBold));
            // Device section: the same header-then-one-blank-row layout as the system section.
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.device_model) + ": " + DeviceHelper.getInformationModel(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_codename) + ": " + DeviceHelper.getInformationCodename(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_manufacturer) + ": " + DeviceHelper.getInformationManufacturer(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_resolution) + ": " + DeviceHelper.getDisplayResolution(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_frame_rate) + ": " + DeviceHelper.getDisplayFrameRate(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.device_screen_density_size) + ": " + DeviceHelper.getDisplayDensity(), simpleFont));
            // Device End

            addEmptyLine(preface, 2);

            // CPU Init
            preface.add(new Paragraph(c.getString(R.string.cpu_title), smallBold));
            // CPU section, following the same layout; the eight rows below keep the order used by
            // the text report.
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.cpu_type) + ": " + ProcessorHelper.getCpuModel(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_architecture) + ": " + ProcessorHelper.getCpuArchitecture(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_manufacturer) + ": " + ProcessorHelper.getCpuName(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_cores) + ": " + ProcessorHelper.getCpuCoresNumber(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_supported_abis) + ": " + ProcessorHelper.getCpuSupportedAbis(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_governor) + ": " + ProcessorHelper.getCpuCurrentGovernor(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_frequency_range) + ": " + ProcessorHelper.getCpuFrequencyRange(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.cpu_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion(), simpleFont));
            // CPU End

            addEmptyLine(preface, 2);

            // Battery Init
            preface.add(new Paragraph(c.getString(R.string.battery_title), smallBold));
            // Battery section, with a single row.
            addEmptyLine(preface, 1);
            // Only the PDF adds the " mAh" suffix; the text report prints the bare value.
            preface.add(new Paragraph(c.getString(R.string.battery_capacity) + ": " + BatteryHelper.getPropertiesCapacity() + " mAh", simpleFont));
            // Battery End

            addEmptyLine(preface, 2);

            // Memory Init
            preface.add(new Paragraph(c.getString(R.string.memory_title), smallBold));
            // Memory section. Each label joins a storage label and the shared "all" label with a
            // space before the colon.
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.memory_ram_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getRamTotal(), simpleFont));
            // The true argument here goes with the internal label, and false below goes with the
            // external label.
            preface.add(new Paragraph(c.getString(R.string.memory_internal_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getTotalMemory(true), simpleFont));
            // The external row is added only when checkSDExists reports a card. Otherwise the
            // section ends after the internal row.
            if (MemoryHelper.checkSDExists()) preface.add(new Paragraph(c.getString(R.string.memory_external_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getTotalMemory(false), simpleFont));
            // Memory End

            addEmptyLine(preface, 2);

            // Network Init
            preface.add(new Paragraph(c.getString(R.string.network_title), smallBold));
            // Network section, with nine rows, ending the report when Wi-Fi is off.
            addEmptyLine(preface, 1);
            preface.add(new Paragraph(c.getString(R.string.network_name) + ": " + CellularHelper.getPhoneOperator(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_operator_code) + ": " + CellularHelper.getPhoneOperatorCode(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_phone_type) + ": " + CellularHelper.getPhoneStandard(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_country_code) + ": " + CellularHelper.getPhoneCountryCode(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_net_type) + ": " + CellularHelper.getNetworkType(), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_net_status) + ": " + CellularHelper.getNetworkStatus(), simpleFont));
            // The true argument goes with the IPv4 label, and false on the next row goes with the
            // IPv6 label.
            preface.add(new Paragraph(c.getString(R.string.network_ip_v4) + ": " + CellularHelper.getNetworkLocalIp(true), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_ip_v6) + ": " + CellularHelper.getNetworkLocalIp(false), simpleFont));
            preface.add(new Paragraph(c.getString(R.string.network_roaming) + ": " + CellularHelper.checkRoaming(), simpleFont));
            // Network End

            if (WIFIHelper.isWifiEnabled()) {

                // The two separating blank rows sit inside the check, so no trailing gap is left
                // when the Wi-Fi section is skipped.
                addEmptyLine(preface, 2);
                // Wifi Init
                preface.add(new Paragraph(c.getString(R.string.wifi_title), smallBold));
                addEmptyLine(preface, 1);
                // Wi-Fi rows use the same label-colon-value form as the other sections.
                preface.add(new Paragraph(c.getString(R.string.wifi_name) + ": " + WIFIHelper.getPropertiesName(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_hidden_ssid) + ": " + WIFIHelper.getPropertiesHiddenSsid(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_speed) + ": " + WIFIHelper.getPropertiesSpeed(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_mac) + ": " + WIFIHelper.getPropertiesMac(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_bssid) + ": " + WIFIHelper.getPropertiesBssid(), simpleFont));
                preface.add(new Paragraph(c.getString(R.string.wifi_rssi) + ": " + WIFIHelper.getPropertiesSignal(), simpleFont));
                // Wifi End

            }

            // The single add of the whole assembled tree.
            document.add(preface);
        }

        /**
         * Appends number rows each holding a single space. A count of zero or less adds nothing.
         */
        private static void addEmptyLine(Paragraph paragraph, int number) {
            for (int i = 0; i < number; i++) {
                paragraph.add(new Paragraph(" "));
            }
        }

    }

    /**
     * Text writer: addData builds the whole report as one String, and init writes it to the .txt
     * file in one call.
     */
    public static class CreateTxt {

        /**
         * Same folder as the PDF path, with a .txt name, so the two reports sit side by side.
         */
        private static String FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro/Castro Report.txt";

        /**
         * Folder creation sits outside the try, and only IOException is caught. A runtime
         * exception thrown by a helper inside addData therefore reaches the caller.
         */
        public static void init(Context context) {
            File castroDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Castro");
            // The directory has to exist before FileWriter opens the file, or the constructor
            // throws.
            if (!castroDirectory.exists()) castroDirectory.mkdirs();

            try {
                // FileWriter truncates any existing file and encodes with the platform default
                // charset, which on Android is UTF-8.
                FileWriter fileWriter = new FileWriter(FILE);
                fileWriter.write(addData(context));
                // Flushing pushes the buffered characters to the file before close releases it.
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Public, so callers can get the report text without writing a file. Each section is a
         * title line and "label: value" lines, then a line holding one space as a separator.
         * Unlike the PDF, the external memory row is included without checking for a card.
         */
        public static String addData(Context c) {
            // System Init
            String systemData = c.getString(R.string.system_title) + "\n" +
                    c.getString(R.string.system_os_version) + ": " + SystemHelper.getOsVersion() + "\n" +
                    c.getString(R.string.system_build_number) + ": " + SystemHelper.getOsBuildnumber() + "\n" +
                    c.getString(R.string.system_bootloader) + ": " + SystemHelper.getOsBootloader() + "\n" +
                    c.getString(R.string.system_sdk_version) + ": " + SystemHelper.getOsSDK() + "\n" +
                    c.getString(R.string.system_fingerprint) + ": " + SystemHelper.getOsFingerprint() + "\n" +
                    c.getString(R.string.system_uptime) + ": " + SystemHelper.getOsUptime(true) + "\n" +
                    c.getString(R.string.system_vm) + ": " + SystemHelper.getPropertiesVM() + "\n" +
                    c.getString(R.string.system_vm_heap) + ": " + SystemHelper.getPropertiesHeap() + "\n" +
                    c.getString(R.string.system_root) + ": " + SystemHelper.checkRoot() + "\n" +
                    c.getString(R.string.system_busybox) + ": " + SystemHelper.checkBusyBox() + "\n" +
                    c.getString(R.string.system_radio) + ": " + SystemHelper.getOsRadio() + "\n" +
                    c.getString(R.string.system_kernel_version) + ": " + SystemHelper.getPropertiesKernel() + "\n \n";
            // System End

            // Device Init
            String deviceData = c.getString(R.string.device_title) + "\n" +
                    c.getString(R.string.device_model) + ": " + DeviceHelper.getInformationModel() + "\n" +
                    c.getString(R.string.device_codename) + ": " + DeviceHelper.getInformationCodename() + "\n" +
                    c.getString(R.string.device_manufacturer) + ": " + DeviceHelper.getInformationManufacturer() + "\n" +
                    c.getString(R.string.device_resolution) + ": " + DeviceHelper.getDisplayResolution() + "\n" +
                    c.getString(R.string.device_frame_rate) + ": " + DeviceHelper.getDisplayFrameRate() + "\n" +
                    c.getString(R.string.device_screen_density_size) + ": " + DeviceHelper.getDisplayDensity() + "\n \n";
            // Device End

            // CPU Init
            String processorData = c.getString(R.string.cpu_title) + "\n" +
                    c.getString(R.string.cpu_type) + ": " + ProcessorHelper.getCpuModel() + "\n" +
                    c.getString(R.string.cpu_architecture) + ": " + ProcessorHelper.getCpuArchitecture() + "\n" +
                    c.getString(R.string.cpu_manufacturer) + ": " + ProcessorHelper.getCpuName() + "\n" +
                    c.getString(R.string.cpu_cores) + ": " + ProcessorHelper.getCpuCoresNumber() + "\n" +
                    c.getString(R.string.cpu_supported_abis) + ": " + ProcessorHelper.getCpuSupportedAbis() + "\n" +
                    c.getString(R.string.cpu_governor) + ": " + ProcessorHelper.getCpuCurrentGovernor() + "\n" +
                    c.getString(R.string.cpu_frequency_range) + ": " + ProcessorHelper.getCpuFrequencyRange() + "\n" +
                    c.getString(R.string.cpu_gpu_open_gl) + ": " + ProcessorHelper.getGpuOpenGLVersion() + "\n \n";
            // CPU End

            // Battery Init
            String batteryData = c.getString(R.string.battery_title) + "\n" +
                    c.getString(R.string.battery_capacity) + ": " + BatteryHelper.getPropertiesCapacity() + "\n \n";
            // Battery End

            // Memory Init
            String memoryData = c.getString(R.string.memory_title) + "\n" +
                    c.getString(R.string.memory_ram_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getRamTotal() + "\n" +
                    c.getString(R.string.memory_internal_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getTotalMemory(true) + "\n" +
                    c.getString(R.string.memory_external_card) + " " + c.getString(R.string.memory_all) + ": " + MemoryHelper.getTotalMemory(false) + "\n \n";
            // Memory End

            // Network Init
            String networkData = c.getString(R.string.network_title) + "\n" +
                    c.getString(R.string.network_name) + ": " + CellularHelper.getPhoneOperator() + "\n" +
                    c.getString(R.string.network_operator_code) + ": " + CellularHelper.getPhoneOperatorCode() + "\n" +
                    c.getString(R.string.network_phone_type) + ": " + CellularHelper.getPhoneStandard() + "\n" +
                    c.getString(R.string.network_country_code) + ": " + CellularHelper.getPhoneCountryCode() + "\n" +
                    c.getString(R.string.network_net_type) + ": " + CellularHelper.getNetworkType() + "\n" +
                    c.getString(R.string.network_net_status) + ": " + CellularHelper.getNetworkStatus() + "\n" +
                    c.getString(R.string.network_ip_v4) + ": " + CellularHelper.getNetworkLocalIp(true) + "\n" +
                    c.getString(R.string.network_ip_v6) + ": " + CellularHelper.getNetworkLocalIp(false) + "\n" +
                    c.getString(R.string.network_roaming) + ": " + CellularHelper.checkRoaming() + "\n \n";
            // Network End

            // Wifi Init
            String wifiData = c.getString(R.string.wifi_title) + "\n" +
                    c.getString(R.string.wifi_name) + ": " + WIFIHelper.getPropertiesName() + "\n" +
                    c.getString(R.string.wifi_hidden_ssid) + ": " + WIFIHelper.getPropertiesHiddenSsid() + "\n" +
                    c.getString(R.string.wifi_speed) + ": " + WIFIHelper.getPropertiesSpeed() + "\n" +
                    c.getString(R.string.wifi_mac) + ": " + WIFIHelper.getPropertiesMac() + "\n" +
                    c.getString(R.string.wifi_bssid) + ": " + WIFIHelper.getPropertiesBssid() + "\n" +
                    c.getString(R.string.wifi_rssi) + ": " + WIFIHelper.getPropertiesSignal() + "\n \n";
            // Wifi End

            if (WIFIHelper.isWifiEnabled()) {
                // The Wi-Fi text is built in every case, so its getters run even when Wi-Fi is
                // off. This check only decides whether the Wi-Fi text is appended, always last.
                return systemData + deviceData + processorData + batteryData + memoryData + networkData + wifiData;
            } else {
                // Without Wi-Fi the text ends after the network section's separator line.
                return systemData + deviceData + processorData + batteryData + memoryData + networkData;
            }
        }

    }

}
