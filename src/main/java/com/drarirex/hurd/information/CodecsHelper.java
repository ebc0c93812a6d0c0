/*
 * Caches the platform's media codec list in a static array and reports details of one codec,
 * picked by its index in that array, as display text. `init` fills the array, using the all-codecs
 * list on Lollipop and later or the older count-and-index API before that; until it runs,
 * `getCodecInfoList` returns null. `getCodecAudioCapabilities` and `getCodecVideoCapabilities`
 * store what they return in static fields, and the parameterless audio and video getters read
 * those fields. So one of those two calls has to come before, for example, `getAudioBitrateRange`
 * or `getFrameRates`. Range values are turned into "low - high" text by `formatRange`.
 */
package com.drarirex.hurd.information;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;

import java.util.Arrays;

public class CodecsHelper {

    private static MediaCodecInfo[] mediaCodecInfoList;

    private static MediaCodecInfo.VideoCapabilities videoCapabilities;
    private static MediaCodecInfo.AudioCapabilities audioCapabilities;

    public static void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getCodecsList();
        else
            getCodecsListDeprecated();
    }

    /*
     * Getters for codec info
     *
     * */

    public static MediaCodecInfo.CodecCapabilities getCodecCapabilities(String mime, int id) {
        // `id` is a position in the cached array, so it must lie between 0 and the codec count
        // minus one.
        return getCodecInfoList()[id].getCapabilitiesForType(mime);
    }

    public static MediaCodecInfo.AudioCapabilities getCodecAudioCapabilities(MediaCodecInfo.CodecCapabilities audioCodecCapabilities) {
        // Stores the result for `getAudioBitrateRange` and `getInputChannel`; for a codec without
        // audio capabilities this stores null.
        audioCapabilities = audioCodecCapabilities.getAudioCapabilities();
        return audioCodecCapabilities.getAudioCapabilities();
    }

    public static MediaCodecInfo.VideoCapabilities getCodecVideoCapabilities(MediaCodecInfo.CodecCapabilities videoCodecCapabilities) {
        // Stores the result for the video getters below; for a codec without video capabilities
        // this stores null.
        videoCapabilities = videoCodecCapabilities.getVideoCapabilities();
        return videoCodecCapabilities.getVideoCapabilities();
    }

    /*
     * Getters for audio codec info
     *
     * */

    /* Codec name */
    public static String getName(int id) {
        return getCodecInfoList()[id].getName();
    }

    /* Is it encoder or not? */
    public static String getEncoder(int id) {
        if(getCodecInfoList()[id].isEncoder()) {
            return Hurd.context.getString(R.string.helper_yes);
        } else {
            return Hurd.context.getString(R.string.helper_no);
        }
    }

    /* Supported types */
    public static String getType(int id) {
        String types = Arrays.toString(getCodecInfoList()[id].getSupportedTypes());
        // `Arrays.toString` yields "[a, b]", and cutting the first and last character leaves "a,
        // b".
        types = types.substring(1, types.length() - 1);
        return types;
    }

    /* get specific type */
    public static String getExplitedType(int id) {
        String type;
        // Only the first supported type is reported, even when the codec handles several.
        if(getCodecInfoList()[id].getSupportedTypes()[0] != null) {
            type = getCodecInfoList()[id].getSupportedTypes()[0];
        } else {
            type = Hurd.context.getString(R.string.helper_unavailable);
        }
        return type;
    }

    /* Audio bitrate range */
    public static String getAudioBitrateRange() {
        // Reads the audio capabilities saved by the last `getCodecAudioCapabilities` call.
        return formatRange(audioCapabilities.getBitrateRange());
    }

    /* Input channels */
    public static String getInputChannel() {
        return String.valueOf(audioCapabilities.getMaxInputChannelCount());
    }

    /*
     * Getters for video codec info
     *
     * */

    /* Get frame rate */
    public static String getFrameRates() {
        // Reads the video capabilities saved by the last `getCodecVideoCapabilities` call, as do
        // the video getters below.
        return formatRange(videoCapabilities.getSupportedFrameRates());
    }

    /* Video bitrate range */
    public static String getVideoBitrateRange() {
        return formatRange(videoCapabilities.getBitrateRange());
    }

    /* Get height alignment */
    public static String getHeightAlignment() {
        return String.valueOf(videoCapabilities.getHeightAlignment());
    }

    /* Get width alignment */
    public static String getWidthAlignment() {
        return String.valueOf(videoCapabilities.getWidthAlignment());
    }

    /* Get height */
    public static String getSupportedHeights() {
        return formatRange(videoCapabilities.getSupportedHeights());
    }

    /* Get width */
    public static String getSupportedWidths() {
        return formatRange(videoCapabilities.getSupportedWidths());
    }

    /*
     * Query media codecs
     *
     * */

    public static MediaCodecInfo[] getCodecInfoList() {
        return mediaCodecInfoList;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void getCodecsList() {
        // `ALL_CODECS` also lists codecs that are unsuitable for regular playback, so the array
        // covers every codec the device reports.
        MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
        mediaCodecInfoList = list.getCodecInfos();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void getCodecsListDeprecated() {
        // Sizes the array to the reported count and fills it entry by entry, so its indices match
        // `getCodecInfoAt`.
        int numCodecs = MediaCodecList.getCodecCount();
        mediaCodecInfoList = new MediaCodecInfo[numCodecs];
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            mediaCodecInfoList[i] = codecInfo;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String formatRange(Range range) {
        String RangeString = range.toString();
        // `Range.toString` gives "[lower, upper]"; for example "[8000, 320000]" becomes "8000 -
        // 320000".
        RangeString = RangeString.replace("[", "").replace(",", " -").replace("]", "");
        return RangeString;
    }

}
