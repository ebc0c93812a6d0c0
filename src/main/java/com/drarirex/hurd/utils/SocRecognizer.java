/*
 * Maps an Android device model string to a fixed descriptive string, such as a chip and core name,
 * by exact lookup in a hard-coded table. getCurrentDeviceName reads Build.MODEL and hands it to
 * getDeviceName, which picks a group by the model's first character folded to upper case. It then
 * compares the whole model against each entry of that group with case-sensitive equals. The
 * caller's currentValue is the fallback: it is overwritten only on an exact match and otherwise
 * returned as given. No state is kept between calls and the class cannot be instantiated, so both
 * methods are stateless static lookups.
 */
package com.drarirex.hurd.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Simple recognizer for SOC information
 */

public class SocRecognizer {

    /**
     * Looks up the running device by passing Build.MODEL as the model. currentValue comes back
     * unchanged when the model is empty or not in the table, so a caller can pass a default label
     * or a value it already holds. For example, on a device whose Build.MODEL is "Nexus 5" the
     * result is "Qualcomm MSM8974 Snapdragon 800 (Krait 400)", whatever currentValue was.
     */
    public static String getCurrentDeviceName(String currentValue){
        return getDeviceName(Build.MODEL, currentValue);
    }

    /**
     * Does the whole lookup for an arbitrary model string, so models other than the current
     * device's can be resolved too. The parameter currentValue doubles as the result variable: a
     * matching branch reassigns it, and the single return at the end hands back either that new
     * text or the caller's original value. Matching is exact and case-sensitive for the full
     * string. Only the first character is case-folded, and only to choose the group.
     */
    public static String getDeviceName(String model, String currentValue){

        // TextUtils.isEmpty is true for both null and a zero-length string, so neither reaches
        // charAt(0) below. That call would throw NullPointerException on null and
        // StringIndexOutOfBoundsException on an empty string. In both cases the method skips the
        // switch and returns currentValue unchanged.
        if(!TextUtils.isEmpty(model)){

            // Grouping by the upper-cased first character means a model is compared only against
            // entries filed under its own letter. A lowercase leading letter still lands in the
            // right group: "bq_Aquaris_5" starts with 'b', toUpperCase gives 'B', and the full
            // equals in case 'B' then matches. Characters with no case label, such as digits or
            // 'Q', go to default. Every path inside every case ends in break, so no group falls
            // through into the next one.
            switch (Character.toUpperCase(model.charAt(0))){
                // Models whose first character is 'A' or 'a'. Each if compares the entire string,
                // so a near miss such as "ASUS_T00J1" reaches the final else of this group and
                // leaves currentValue as passed in.
                case 'A': {
                    // Within a group the first equal entry assigns the text and breaks out of the
                    // whole switch. Branch order would matter only if the same model text appeared
                    // twice in one group; the strings in this group are all distinct, so
                    // reordering them changes nothing.
                    if(model.equals("ASUS_Transformer_Pad_TF700T")){
                        currentValue = "Nvidia Tegra 3 T33 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("ASUS_T00J")){
                        // The text stored here does not depend on the letter group: this group
                        // returns Nvidia, Intel, Qualcomm and MediaTek descriptions alike. The
                        // first character only narrows which comparisons run.
                        currentValue = "Intel Atom Z2580 (Saltwell)";
                        break;
                    }
                    else if(model.equals("ADR6350")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("ALCATEL_ONE_TOUCH_7041X")){
                        currentValue = "MediaTek MT6582 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("ALCATEL_ONE_TOUCH_Fierce")){
                        currentValue = "Mediatek MT6589 (Cortext-A7)";
                        break;
                    }
                    else if(model.equals("ADR6400L")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("ALCATEL_ONE_TOUCH_5035X")){
                        currentValue = "Mediatek MT6577 (Cortext-A9)";
                        break;
                    }
                    else if(model.equals("A1-810")){
                        currentValue = "Mediatek MT8125 (Cortext-A7)";
                        break;
                    }
                    else if(model.equals("Aquaris_E4.5")){
                        currentValue = "MediaTek MT6582 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("ASUS_Transformer_Pad_TF300T")){
                        currentValue = "Nvidia Tegra 3 T30L (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("A0001")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("ADR6425LVW")){
                        currentValue = "Qualcomm MSM8660 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("ADR6410LVW")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 Plus";
                        break;
                    }
                    else if(model.equals("ADR6330VW")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("ADR6300")){
                        currentValue = "Qualcomm QSD8650 Snapdragon S1 (Scorpion)";
                        break;
                    }
                    else {
                        break;
                    }
                }

                // Models starting with 'B' or 'b'. "bq_Aquaris_5" and "bq_Aquaris_5_HD" map to the
                // same text but need two branches, because
                // "bq_Aquaris_5_HD".equals("bq_Aquaris_5") is false.
                case 'B': {
                    // This lowercase entry is reachable only because the switch folds the first
                    // character. The comparison itself still needs the exact lowercase "bq"
                    // prefix, so "BQ_Aquaris_5" reaches this group but matches nothing.
                    if(model.equals("bq_Aquaris_5")){
                        currentValue = "MediaTek MT6592 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("bq_Aquaris_5_HD")){
                        currentValue = "MediaTek MT6592 (Cortex-A7)";
                        break;
                    }
                    else {
                        break;
                    }
                }

                // Models starting with 'C' or 'c'. Several codes that differ only in their last
                // digit, such as "C5302", "C5303" and "C5306", each have their own branch with the
                // same text, since no pattern or prefix matching is done.
                case 'C': {
                    // "C6833" and "C6903" return different strings even though both mention
                    // Snapdragon 800; each branch holds its own literal text, so editing one does
                    // not change the other.
                    if(model.equals("C6833")){
                        currentValue = "Qualcomm Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("C6903")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("C5170")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("C2105")){
                        currentValue = "Qualcomm MSM8230 Snapdragon 400 (Krait)";
                        break;
                    }
                    else if(model.equals("C1905")){
                        currentValue = "Qualcomm Snapdragon S4 Plus MSM8227 (Krait)";
                        break;
                    }
                    else if(model.equals("C6916")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("C5302")){
                        currentValue = "Qualcomm MSM8960T Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("C5303")){
                        currentValue = "Qualcomm MSM8960T Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("C5306")){
                        currentValue = "Qualcomm MSM8960T Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("CUBOT_ONE")){
                        currentValue = "MediaTek MTK6589 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("C5155")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("C6606")){
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("C6603")){
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'D' or 'd'. This group holds both numeric codes such as
                // "D5803" and names such as "DROID_BIONIC". Related names like "DROID2" and
                // "DROID2_GLOBAL" are told apart only by full-string equality.
                case 'D': {
                    if(model.equals("DROID_BIONIC")){
                        currentValue = "Nvidia Tegra 2 AP20H (Cortext-A9)";
                        break;
                    }
                    else if(model.equals("DROID_Pro")){
                        currentValue = "TI OMAP3620 (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("D5803")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("D6603")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("D6503")){
                        currentValue = "Qualcomm MSM8974AB Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("DROID_RAZR")){
                        currentValue = "TI OMAP 4430 (Cortext-A9)";
                        break;
                    }
                    else if(model.equals("DROID2_GLOBAL")){
                        currentValue = "TI OMAP 3640 (Cortext-A8)";
                        break;
                    }
                    else if(model.equals("D5833")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("DROID_X2")){
                        currentValue = "Nvidia Tegra 2 AP20H (Cortext-A9)";
                        break;
                    }
                    else if(model.equals("D6653")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("D2316")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("D2005")){
                        currentValue = "Qualcomm MSM8210 Snapdragon 200 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("Droid")){
                        currentValue = "Qualcomm Snapdragon 805 (Krait 450)";
                        break;
                    }
                    else if(model.equals("DROID4")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("DROID2")){
                        currentValue = "TI OMAP 3620 (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("DROID3")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("DROIDX")){
                        currentValue = "TI OMAP 3630 (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("D5503")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("DROID_RAZR_HD")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 Plus (Krait)";
                        break;
                    }
                    else if(model.equals("D2305")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("D2306")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("D2302")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("D2303")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("Desire_HD")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else {
                        break;
                    }                                        }
                // Models starting with 'E' or 'e'. Only the exact string "EVO" matches; longer
                // names such as "EVO 4G" fall to the else and keep currentValue.
                case 'E': {
                    if(model.equals("EVO")){
                        currentValue = "Qualcomm MSM8660 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else {
                        break;
                    }                                            }
                // A model beginning with 'F' or 'f' always returns currentValue unchanged. Because
                // this label exists, such a model also never reaches the default table, even if
                // that table later gains an entry starting with 'F'.
                case 'F': {
                    break;
                }
                // Models starting with 'G' or 'g'. Many codes here differ only by a trailing
                // letter, such as "GT-I9100", "GT-I9100P", "GT-I9100T" and "GT-I9100M". Each needs
                // its own branch, because equals does no prefix or suffix matching.
                case 'G': {
                    if(model.equals("GT-I9295")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9000")){
                        currentValue = "Samsung Hummingbird S5PC111 (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("GT-I9001")){
                        currentValue = "Qualcomm MSM8255T Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("GT-N8013")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9305T")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-N8010")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9070")){
                        currentValue = "NovaThor U8500 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S5360")){
                        currentValue = "Broadcom BCM21553 (ARM1136)";
                        break;
                    }
                    else if(model.equals("GT-P5210")){
                        currentValue = "Intel Atom Z2560 (Saltwell)";
                        break;
                    }
                    else if(model.equals("GT-N7000")){
                        currentValue = "Exynos 4210 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9300T")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9300")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S5570")){
                        currentValue = "Qualcomm MSM7227 Snapdragon S1 (Scorpion)";
                        break;
                    }
                    else if(model.equals("GT-N8000")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9063T")){
                        currentValue = "Broadcom BCM23550 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("GT-I9305")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S7580")){
                        currentValue = "Broadcom BCM28145 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I8160")){
                        currentValue = "NovaThor U8500 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S5301L")){
                        currentValue = "Broadcom BCM21654 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-P7510")){
                        currentValue = "Nvidia Tegra 2 T20 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I8190N")){
                        currentValue = "NovaThor U8420 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I8190L")){
                        currentValue = "NovaThor U8420 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9082")){
                        currentValue = "Broadcom BCM28155 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I8190")){
                        currentValue = "NovaThor U8420 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S5830")){
                        currentValue = "Qualcomm MSM7227 Snapdragon S1 (ARM1136EJ-S)";
                        break;
                    }
                    else if(model.equals("GT-N7100")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-N7105")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("Galaxy_Nexus")){
                        currentValue = "TI OMAP 4460 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-P3100")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9505")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9507")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9506")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("GT-I9500")){
                        currentValue = "Exynos 5 Octa 5410 (Cortex-A15 & Cortex-A7)";
                        break;
                    }
                    else if(model.equals("GT-S7560M")){
                        currentValue = "Qualcomm MSM7227A Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-S7562")){
                        currentValue = "Qualcomm MSM7227A Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-N5110")){
                        currentValue = "Exynos 4412 Quad (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-P5113")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-P5110")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9105P")){
                        currentValue = "Broadcom BCM28155 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S6310N")){
                        currentValue = "Qualcomm MSM7227A Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-S5830i")){
                        currentValue = "Qualcomm MSM7227 Snapdragon S1 (ARM1136EJ-S)";
                        break;
                    }
                    else if(model.equals("GT-S6810P")){
                        currentValue = "Broadcom BCM21654 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9100")){
                        currentValue = "Exynos 4210 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9197")){
                        currentValue = "Qualcomm MSM8930AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9195")){
                        currentValue = "Qualcomm MSM8930AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9192")){
                        currentValue = "Qualcomm MSM8930AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9190")){
                        currentValue = "Qualcomm MSM8930AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9210")){
                        currentValue = "Qualcomm APQ8060 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("GT-I9198")){
                        currentValue = "Qualcomm MSM8230AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("GT-I9060")){
                        currentValue = "Broadcom BCM23550 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("GT-P3110")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-P3113")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I8262")){
                        currentValue = "Qualcomm MSM8225 Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-I8260")){
                        currentValue = "Qualcomm MSM8225 Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-I8550L")){
                        currentValue = "Qualcomm MSM8625Q Snapdragon 200 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-I9100P")){
                        currentValue = "Exynos 4210 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-I9100T")){
                        currentValue = "Exynos 4210 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-S6310")){
                        currentValue = "Qualcomm MSM7227A Snapgradon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("GT-I9100M")){
                        currentValue = "Exynos 4210 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("GT-N7105T")){
                        currentValue = "Exynos 4 Quad 4412 (Cortex-A9)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'H' or 'h'. Several entries contain spaces, such as "HTC
                // Desire" and "HTC One"; the space is part of the compared text. "HTC One" and
                // "HTCONE" are two separate entries that both return the same text.
                case 'H': {
                    if(model.equals("HTC_Incredible_S")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC_One_M8")){
                        currentValue = "Qualcomm MSM8974AB Snapdragon 801 (Krait 400)";
                        break;
                    }
                    else if(model.equals("HTC_Sensation_4G")){
                        currentValue = "Qualcomm MSM8260 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC Desire_HD_A9191")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC Desire")){
                        currentValue = "Qualcomm QSD8250 Snapdragon S1 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC6435LVW")){
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("HTC_PH39100")){
                        currentValue = "Qualcomm APQ8060 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC6500LVW")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("HM_1SW")){
                        currentValue = "Qualcomm MSM8228 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("HTC VLE_U")){
                        currentValue = "Qualcomm MSM8260A Snapdragon S4 (Krait)";
                        break;
                    }
                    else if(model.equals("HTC Desire_S")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC Desire_C")){
                        currentValue = "Qualcomm MSM7225A Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("HTCEVODesign4G")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC One")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("HTC Desire_610")){
                        currentValue = "Qualcomm MSM8926 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("HTC_Amaze_4G")){
                        currentValue = "Qualcomm MSM8260 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC Glacier")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC One_mini")){
                        currentValue = "Qualcomm MSM8230AB Snapdragon 400 (Krait 300)";
                        break;
                    }
                    else if(model.equals("HUAWEI_P6-U06")){
                        currentValue = "Huawei K3V2 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("HTCEVOV4G")){
                        currentValue = "Qualcomm MSM8660 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC Desire_500")){
                        currentValue = "Qualcomm MSM8225Q Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("HTC Sensation_Z710e")){
                        currentValue = "Qualcomm MSM8260 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC6525LVW")){
                        currentValue = "Qualcomm Snapdragon 801 MSM8974AB v3 (Krait 400)";
                        break;
                    }
                    else if(model.equals("HTC One_S")){
                        currentValue = "Qualcomm MSM8290 Snapdragon S4 (Krait)";
                        break;
                    }
                    else if(model.equals("HUAWEI_G510-0251")){
                        currentValue = "Qualcomm MSM8225 Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("HTC One_V")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("HTC One_X")){
                        currentValue = "Nvidia Tegra 3 T30S (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("HTC One_X+")){
                        currentValue = "Nvidia Tegra 3+ AP37 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("HTCONE")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else if(model.equals("HUAWEI_Y300-0100")){
                        currentValue = "Qualcomm MSM8225 Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("HTC Desire_510")){
                        currentValue = "Qualcomm MSM8916 Snapdragon 410 (Cortex-A53)";
                        break;
                    }
                    else if(model.equals("HTC HTC_PN071")){
                        currentValue = "Qualcomm APQ8064T Snapdragon 600 (Krait 300)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'I' or 'i'. Only "ISW11SC" matches; any other 'I' model
                // keeps the caller's value.
                case 'I': {
                    if(model.equals("ISW11SC")){
                        currentValue = "Exynos 4 Dual 4210 (Cortex-A9)";
                        break;
                    }
                    else {
                        break;
                    }                                             }
                // Models starting with 'K' or 'k'. "Kindle_Fire" is a mixed-case name, while the
                // "KF..." entries are short codes; both kinds are compared as whole strings.
                case 'K': {
                    if(model.equals("Kindle_Fire")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("KFJWI")){
                        currentValue = "TI OMAP 4470 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("KFJWA")){
                        currentValue = "TI OMAP 4470 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("KFTT")){
                        currentValue = "TI OMAP 4460 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("KFOT")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'L' or 'l'. The hyphen matters: "LGMS500" and "LGLS740"
                // have none, so "LG-MS500" would reach this group but match nothing.
                case 'L': {
                    // "LG-E970" and "LG-E971" share one text; each still needs its own branch.
                    if(model.equals("LG-E970")) {
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("LG-E971")) {
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("LG-E612g")) {
                        currentValue = "Qualcomm MSM7225A Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("LG-LS980")) {
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("LG-D686")) {
                        currentValue = "MediaTek MT6577 (Cortext-A9)";
                        break;
                    }
                    else if(model.equals("LG-P509")) {
                        currentValue = "Qualcomm MSM7227 (ARM1136EJ-S)";
                        break;
                    }
                    else if(model.equals("LGMS500")) {
                        currentValue = "Qualcomm MSM8930 Snapdragon 400 (Krait)";
                        break;
                    }
                    else if(model.equals("LG-E411g")) {
                        currentValue = "Qualcomm MSM7225A-AB Snapdragon S1 (Cortex-A5)";
                        break;
                    }
                    else if(model.equals("LGLS740")) {
                        currentValue = "Qualcomm MSM8926 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("LG-VM696")) {
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("LG-D803")) {
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("LG-P769")) {
                        currentValue = "LG Optimus L9";
                        break;
                    }
                    else if(model.equals("LG-P760")) {
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("LG-D415")) {
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("LG-P768")) {
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'M' or 'm'. "Motorola_Electrify" and short codes such as
                // "MB886" and "MI_3W" sit in the same group because they share the first
                // character.
                case 'M': {
                    if(model.equals("Motorola_Electrify")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("MB886")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 Plus (Krait)";
                        break;
                    }
                    else if(model.equals("MOTWX435KT")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("MI_3W")){
                        currentValue = "Qualcomm MSM8274AB Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("MB865")){
                        currentValue = "TI OMAP 4430 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("MB860")){
                        currentValue = "Nvidia Tegra 2 AP20H (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("MB855")){
                        currentValue = "Nvidia Tegra 2 AP20H (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("ME173X")){
                        currentValue = "MediaTek MT8125 (Cotext-A7)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'N' or 'n'. Several names are prefixes of others, such as
                // "Nexus 6" and "Nexus 6P", "Nexus 5" and "Nexus 5X", "Nexus S" and "Nexus S 4G".
                // Exact equals keeps each apart regardless of branch order.
                case 'N': {
                    if(model.equals("Nexus 9")){
                        currentValue = "Nvidia Tegra K1 (Denver)";
                        break;
                    }
                    else if(model.equals("Nexus 7")){
                        currentValue = "Qualcomm Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("Nexus 6")){
                        currentValue = "Qualcomm APQ8084 Snapdragon 805 (Krait 450)";
                        break;
                    }
                    else if(model.equals("Nexus 6P")){
                        currentValue = "Qualcomm MSM8994 Snapdragon 810 (Cortex-A53 & Cortex-A57)";
                        break;
                    }
                    else if(model.equals("Nexus 4")){
                        currentValue = "Qualcomm APQ8064 Snapdragon S4 Pro (Krait)";
                        break;
                    }
                    else if(model.equals("Nexus 5")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 300)";
                        break;
                    }
                    else if(model.equals("Nexus 5X")){
                        currentValue = "Qualcomm MSM8992 Snapdragon 808 (Cortex-A53 & Cortex-A57)";
                        break;
                    }
                    else if(model.equals("Nexus S")){
                        currentValue = "Hummingbird Core (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("Nexus S 4G")){
                        currentValue = "Exynos 3110 (Cortex-A8)";
                        break;
                    }
                    else if(model.equals("Nexus 10")){
                        currentValue = "Exynos 5250 (Cortex-A15)";
                        break;
                    }
                    else if(model.equals("N860")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("N3")){
                        currentValue = "MediaTek MT6589 (Cortex-A7)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'O' or 'o'. Only "Orange_Daytona" matches; any other 'O'
                // model keeps currentValue.
                case 'O': {
                    if(model.equals("Orange_Daytona")){
                        currentValue = "Qualcomm MSM8225 Snapdragon S4 Play (Cortex-A5)";
                        break;
                    }
                    else {
                        break;
                    }                                        }
                // Models starting with 'P' or 'p'. "PantechP9070" and the "P..." numeric codes are
                // compared as complete strings.
                case 'P': {
                    if(model.equals("PC36100")){
                        currentValue = "Qualcomm QSD8650 Snapdragon S1 (Scorpion)";
                        break;
                    }
                    else if(model.equals("PG06100")){
                        currentValue = "Qualcomm MSM7630 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("PantechP9070")){
                        currentValue = "Qualcomm APQ8060 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("PH44100")){
                        currentValue = "Qualcomm MSM8655 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("PG86100")){
                        currentValue = "Qualcomm MSM8260 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Case labels are matched by value, not by their order in the source, so this 'J'
                // label placed after 'P' works the same as anywhere else. Any model starting with
                // 'J' or 'j' returns currentValue and skips the default table.
                case 'J': {
                    break;
                }
                // Models starting with 'R' or 'r' always keep currentValue; this label also keeps
                // them out of the default table.
                case 'R': {
                    break;
                }
                // Models starting with 'S' or 's'. This is the largest group, and it mixes Samsung
                // codes, carrier-prefixed forms such as "SAMSUNG-SGH-I747", and other makers'
                // codes such as "ST25i", "SGP312" and "SHIELD Tablet". Many values here name a
                // device rather than a chip, for example "SM-N910F" giving "Samsung Galaxy Note
                // 4".
                case 'S': {
                    if(model.equals("SCH-I415")){
                        currentValue = "Samsung Galaxy Stratosphere II";
                        break;
                    }
                    else if(model.equals("SCH-I800")){
                        currentValue = "Samsung Galaxy Tab 7.0";
                        break;
                    }
                    else if(model.equals("SM-N910W8")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SPH-M830")){
                        currentValue = "Samsung Galaxy Rush";
                        break;
                    }
                    else if(model.equals("SCH-R970")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I777")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("SM-T217S")){
                        currentValue = "Samsung Galaxy Tab 3 7.0";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-G870A")){
                        currentValue = "Samsung Galaxy S5 Active";
                        break;
                    }
                    else if(model.equals("SM-T310")){
                        currentValue = "Samsung Galaxy Tab 3 8.0";
                        break;
                    }
                    else if(model.equals("SHV-E300")){
                        currentValue = "Galaxy S4";
                        break;
                    }
                    else if(model.equals("SM-G920V")){
                        currentValue = "Samsung Galaxy S6";
                        break;
                    }
                    else if(model.equals("SM-G920R")){
                        currentValue = "Galaxy S6";
                        break;
                    }
                    else if(model.equals("SM-G920I")){
                        currentValue = "Galaxy S6";
                        break;
                    }
                    else if(model.equals("SM-G920F")){
                        currentValue = "Galaxy S6";
                        break;
                    }
                    else if(model.equals("SPH-D710BST")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("SGH-T999")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-N900A")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SGP312")){
                        currentValue = "Sony Xperia Tablet Z";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I927")){
                        currentValue = "Samsung Captivate Glide";
                        break;
                    }
                    else if(model.equals("SM-N910G")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-N910F")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-G9200")){
                        currentValue = "Galaxy S6";
                        break;
                    }
                    else if(model.equals("SM-N7505")){
                        currentValue = "Samsung Galaxy Note 3 Neo";
                        break;
                    }
                    else if(model.equals("SM-G386T1")){
                        currentValue = "Samsung Galaxy Avant";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I337")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SM-N910P")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-N910V")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-N910T")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-T230NU")){
                        currentValue = "Samsung Galaxy Tab 4";
                        break;
                    }
                    else if(model.equals("SCH-I605")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SGH-N045")){
                        currentValue = "Galaxy S4";
                        break;
                    }
                    else if(model.equals("SGH-I257M")){
                        currentValue = "Samsung Galaxy S4 Mini";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-G920A")){
                        currentValue = "Samsung Galaxy S6";
                        break;
                    }
                    else if(model.equals("SPH-L710")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-G900R4")){
                        currentValue = "Galaxy S5";
                        break;
                    }
                    else if(model.equals("SGH-T399")){
                        currentValue = "Samsung Galaxy Light";
                        break;
                    }
                    else if(model.equals("SM-G920T")){
                        currentValue = "Samsung Galaxy S6";
                        break;
                    }
                    else if(model.equals("SCH-J021")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SPH-L720")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SGH-I777M")){
                        currentValue = "Galaxy S2";
                        break;
                    }
                    else if(model.equals("SGH-I747M")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SGH-I757M")){
                        currentValue = "Galaxy S2";
                        break;
                    }
                    else if(model.equals("SM-N900W8")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SGH-T679")){
                        currentValue = "Samsung Exhibit II";
                        break;
                    }
                    else if(model.equals("SCH-S738C")){
                        currentValue = "Samsung Galaxy Centura";
                        break;
                    }
                    else if(model.equals("SPH-M820-BST")){
                        currentValue = "Samsung Galaxy Prevail";
                        break;
                    }
                    else if(model.equals("SCH-S720C")){
                        currentValue = "Samsung Proclaim";
                        break;
                    }
                    else if(model.equals("SCH-I959")){
                        currentValue = "Galaxy S4";
                        break;
                    }
                    else if(model.equals("SCH-R760")){
                        currentValue = "Galaxy S2";
                        break;
                    }
                    else if(model.equals("SPH-M930BST")){
                        currentValue = "Samsung Transform Ultra";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I747")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-T530NU")){
                        currentValue = "Samsung Galaxy Tab 4 10.1";
                        break;
                    }
                    else if(model.equals("SGH-I727R")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("SM-N910C")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-G3815")){
                        currentValue = "Samsung Galaxy Express II";
                        break;
                    }
                    else if(model.equals("SM-N900")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-G730A")){
                        currentValue = "Samsung Galaxy S3 Mini";
                        break;
                    }
                    else if(model.equals("SM-T210R")){
                        currentValue = "Samsung Galaxy Tab 3 7.0";
                        break;
                    }
                    else if(model.equals("SPH-D710")){
                        currentValue = "Samsung Epic";
                        break;
                    }
                    else if(model.equals("SC-04E")){
                        currentValue = "Galaxy S4";
                        break;
                    }
                    else if(model.equals("SM-G900RZWAUSC")){
                        currentValue = "Galaxy S5";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I527")){
                        currentValue = "Samsung Galaxy Mega";
                        break;
                    }
                    else if(model.equals("SCH-R530M")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SCH-R530C")){
                        currentValue = "Samsung Galaxy S3";
                        break;
                    }
                    else if(model.equals("SM-G925A")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SCH-R530U")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-G900I")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SM-G900H")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SM-G900F")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-N910A")){
                        currentValue = "Samsung Galaxy Note 4";
                        break;
                    }
                    else if(model.equals("SM-G900V")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SM-G900T")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SM-G900P")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SGH-N035")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SPH-L710T")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I717")){
                        currentValue = "Samsung Galaxy Note";
                        break;
                    }
                    else if(model.equals("SGH-M919")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SM-G925P")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SCH-I500")){
                        currentValue = "Samsung Fascinate";
                        break;
                    }
                    else if(model.equals("SM-G860P")){
                        currentValue = "Samsung Galaxy S5 Sport";
                        break;
                    }
                    else if(model.equals("SGH-T889")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SGH-T999V")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SC-03E")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("ST25i")){
                        currentValue = "Sony Xperia U";
                        break;
                    }
                    else if(model.equals("SGH-T999L")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-N9006")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SM-N900P")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SM-N900V")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SM-N900T")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SHV-E250S")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SPH-L720T")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SHV-E250K")){
                        currentValue = "Samsung Galaxy Note 2";
                        break;
                    }
                    else if(model.equals("SM-G7102")){
                        currentValue = "Samsung Galaxy Grand II";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SM-G900A")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SGH-I317M")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SCH-I535")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-G925F")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SPH-L520")){
                        currentValue = "Samsung Galaxy S4 Mini";
                        break;
                    }
                    else if(model.equals("SM-G925V")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SM-G925R")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I997")){
                        currentValue = "Samsung Infuse 4G";
                        break;
                    }
                    else if(model.equals("ST21i")){
                        currentValue = "Sony Xperia Tipo";
                        break;
                    }
                    else if(model.equals("SCH-I545")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SGH-T769")){
                        currentValue = "Samsung Galaxy S Blaze";
                        break;
                    }
                    else if(model.equals("SGH-N064")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I727")){
                        currentValue = "Samsung Skyrocket";
                        break;
                    }
                    else if(model.equals("SGH-I337M")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SCH-I435")){
                        currentValue = "Samsung Galaxy S4 Mini";
                        break;
                    }
                    else if(model.equals("SM-G9250")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SPH-D710VMUB")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("SPH-D700")){
                        currentValue = "Samsung Epic 4G";
                        break;
                    }
                    else if(model.equals("SM-G920W8")){
                        currentValue = "Galaxy S6";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I537")){
                        currentValue = "Samsung Galaxy S4 Active";
                        break;
                    }
                    else if(model.equals("SGH-T959V")){
                        currentValue = "Samsung Galaxy S 4G";
                        break;
                    }
                    else if(model.equals("SC-02C")){
                        currentValue = "Galaxy S2";
                        break;
                    }
                    else if(model.equals("SM-T800")){
                        currentValue = "Samsung Galaxy Tab S 10.5";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I897")){
                        currentValue = "Samsung Captivate";
                        break;
                    }
                    else if(model.equals("SHV-E210S")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SHV-E210K")){
                        currentValue = "Samsung Galaxy S3";
                        break;
                    }
                    else if(model.equals("SM-N9005")){
                        currentValue = "Samsung Galaxy Note 3";
                        break;
                    }
                    else if(model.equals("SCH-I405")){
                        currentValue = "Samsung Stratosphere";
                        break;
                    }
                    else if(model.equals("SCL21")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SAMSUNG-SGH-I317")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SGH-T399N")){
                        currentValue = "Samsung Galaxy Light";
                        break;
                    }
                    else if(model.equals("SM-G925T")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SM-G800F")){
                        currentValue = "Samsung Galaxy S5 Mini";
                        break;
                    }
                    else if(model.equals("SPH-L300")){
                        currentValue = "Samsung Galaxy Victory";
                        break;
                    }
                    else if(model.equals("SCH-I510")){
                        currentValue = "Samsung Droid Charge";
                        break;
                    }
                    else if(model.equals("SGH-T989")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("SM-G900W8")){
                        currentValue = "Samsung Galaxy S5";
                        break;
                    }
                    else if(model.equals("SGH-T989D")){
                        currentValue = "Samsung Galaxy S II";
                        break;
                    }
                    else if(model.equals("ST26i")){
                        currentValue = "Sony Xperia J";
                        break;
                    }
                    else if(model.equals("SM-G925W8")){
                        currentValue = "Galaxy S6 Edge";
                        break;
                    }
                    else if(model.equals("SGH-T599N")){
                        currentValue = "Samsung Galaxy Exhibit";
                        break;
                    }
                    else if(model.equals("SC-06D")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SM-G386T")){
                        currentValue = "Samsung Galaxy Avant";
                        break;
                    }
                    else if(model.equals("SCH-I337")){
                        currentValue = "Galaxy S4";
                        break;
                    }
                    else if(model.equals("SCH-I939")){
                        currentValue = "Galaxy S3";
                        break;
                    }
                    else if(model.equals("SPH-M840")){
                        currentValue = "Samsung Galaxy Prevail 2";
                        break;
                    }
                    else if(model.equals("SCH-R720")){
                        currentValue = "Samsung Admire";
                        break;
                    }
                    else if(model.equals("SCH-I200")){
                        currentValue = "Samsung Galaxy Stellar";
                        break;
                    }
                    else if(model.equals("SM-P600")){
                        currentValue = "Samsung Galaxy Note 10.1";
                        break;
                    }
                    else if(model.equals("SHW-M250")){
                        currentValue = "Galaxy S2";
                        break;
                    }
                    else if(model.equals("SPH-L900")){
                        currentValue = "Samsung Galaxy Note II";
                        break;
                    }
                    else if(model.equals("SCH-S968C")){
                        currentValue = "Samsung Galaxy S III";
                        break;
                    }
                    else if(model.equals("SM-G920P")){
                        currentValue = "Samsung Galaxy S6";
                        break;
                    }
                    else if(model.equals("SGH-T959")){
                        currentValue = "Samsung Galaxy S Vibrant";
                        break;
                    }
                    else if(model.equals("SGH-M919N")){
                        currentValue = "Samsung Galaxy S4";
                        break;
                    }
                    else if(model.equals("SPH-D600")){
                        currentValue = "Samsung Conquer 4G";
                        break;
                    }
                    else if(model.equals("SHIELD Tablet")){
                        currentValue = "Nvidia Tegra K1 (Cortex-A15)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'T' or 't'. Names with spaces and hyphens such as "T-Mobile
                // myTouch Q" are compared whole, so any change in spacing or case after the first
                // character stops the match.
                case 'T': {
                    if(model.equals("T-Mobile myTouch Q")) {
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("Transformer Prime TF201")) {
                        currentValue = "Nvidia Tegra 3 T30 (Cortex-A9)";
                        break;
                    }
                    else if(model.equals("Transformer_TF101")) {
                        currentValue = "Nvidia Tegra 2 250 T20 (Cotext-A9)";
                        break;
                    }
                    else if(model.equals("T-Mobile G2")) {
                        currentValue = "Qualcomm MSM7230 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'U' or 'u' always keep currentValue and never reach the
                // default table.
                case 'U': {
                    break;
                }
                // Models starting with 'V' or 'v'. The "VS..._4G" codes include the "_4G" suffix
                // in the compared text, so "VS985" without it would match nothing here.
                case 'V': {
                    if(model.equals("VS985_4G")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 v3 (Krait 400)";
                        break;
                    }
                    else if(model.equals("VS840_4G")){
                        currentValue = "Qualcomm MSM8260 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("VS870_4G")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 Plus (Krait)";
                        break;
                    }
                    else if(model.equals("VS930_4G")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 Plus (Krait)";
                        break;
                    }
                    else if(model.equals("VS920_4G")){
                        currentValue = "Qualcomm MSM8660 Snapdragon S3 (Scorpion)";
                        break;
                    }
                    else if(model.equals("VS910_4G")){
                        currentValue = "Qualcomm MSM8255 Snapdragon S2 (Scorpion)";
                        break;
                    }
                    else if(model.equals("VS980_4G")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("VM670")){
                        currentValue = "Qualcomm MSM7627 Snapdragon S1 (ARM1136EJ-S)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'W' or 'w' always return currentValue unchanged and do not
                // reach the default table.
                case 'W': {
                    break;
                }
                // Models starting with 'X' or 'x'. Most entries are "XT" numeric codes that differ
                // by one or two digits. Each has its own branch, since neighbouring codes can map
                // to different texts: "XT1030" gives a Snapdragon S4 Pro text while "XT1031" gives
                // a Snapdragon 400 one.
                case 'X': {
                    if(model.equals("XT1080")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1049")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1045")){
                        currentValue = "Qualcomm MSM8926 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1254")){
                        currentValue = "Qualcomm APQ8084 Snapdragon 805 (Krait 450)";
                        break;
                    }
                    else if(model.equals("XT1039")){
                        currentValue = "Qualcomm MSM8926 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1034")){
                        currentValue = "Qualcomm MSM8626 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1030")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1031")){
                        currentValue = "Qualcomm MSM8626 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1032")){
                        currentValue = "Qualcomm MSM8626 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1033")){
                        currentValue = "Qualcomm MSM8626 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1063")){
                        currentValue = "Qualcomm MSM8626 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT897")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 (Krait)";
                        break;
                    }
                    else if(model.equals("XT1096")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 v3 (Krait 400)";
                        break;
                    }
                    else if(model.equals("XT1097")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 v3 (Krait 400)";
                        break;
                    }
                    else if(model.equals("XT1095")){
                        currentValue = "Qualcomm MSM8974AC Snapdragon 801 v3 (Krait 400)";
                        break;
                    }
                    else if(model.equals("XT1060")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1068")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT907")){
                        currentValue = "Qualcomm MSM8960 Snapdragon S4 (Krait)";
                        break;
                    }
                    else if(model.equals("XT1058")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1056")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1053")){
                        currentValue = "Qualcomm MSM8960DT Snapdragon S4 Pro (Krait 300)";
                        break;
                    }
                    else if(model.equals("XT1028")){
                        currentValue = "Qualcomm MSM8226 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("XT1022")){
                        currentValue = "Qualcomm MSM8210 Snapdragon 200 (Cortex-A7)";
                        break;
                    }
                    else if(model.equals("Xoom")){
                        currentValue = "Nvidia Tegra 2 250 T20 (Cortex-A9)";
                        break;
                    }
                    else {
                        break;
                    }
                }
                // Models starting with 'Y' or 'y' always keep currentValue and are kept out of the
                // default table.
                case 'Y': {
                    break;
                }
                // Models starting with 'Z' or 'z'. Only "Z970" matches; any other 'Z' model
                // returns currentValue.
                case 'Z': {
                    if(model.equals("Z970")){
                        currentValue = "Qualcomm MSM8926 Snapdragon 400 (Cortex-A7)";
                        break;
                    }
                    else {
                        break;
                    }
                }

                // Reached only when the folded first character has no case label: digits, 'Q',
                // punctuation or letters outside A to Z. The entries here all start with digits. A
                // 'Q' model gets here but cannot match any of them, so it keeps currentValue. For
                // example, "9920" starts with '9', has no label, and matches the third branch.
                default:{
                    if(model.equals("5860E")){
                        currentValue = "Qualcomm MSM7627T (ARM1136EJ-S)";
                        break;
                    }
                    else if(model.equals("831C")){
                        currentValue = "Qualcomm MSM8974 Snapdragon 800 (Krait 400)";
                        break;
                    }
                    else if(model.equals("9920")){
                        currentValue = "MediaTek MT6572 (Cortex-A7)";
                        break;
                    }
                    else {
                        break;
                    }
                }
            }
        }
        // Every path reaches this single return. It yields either the text assigned by a matching
        // branch or, for null, empty or unlisted models, the untouched currentValue, which may
        // itself be null if the caller passed null.
        return currentValue;
    }

    /**
     * The private constructor stops the class from being instantiated, so its static methods are
     * the only way to use it.
     */
    private SocRecognizer() {}
}
