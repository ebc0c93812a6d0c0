/*
 * Builds one ProductSpec of display rows for each codec that MediaCodecList reports with
 * ALL_CODECS, and rebuilds them each time reset() runs. The object walks the codec array by index.
 * For each entry, selectCodec stores the codec, its capabilities for its first MIME type, and the
 * audio or video part of those capabilities in shared fields. The item builders then read those
 * fields, so they only describe a codec right after selectCodec has chosen it. getCodecData
 * returns the rows from the latest reset, or an empty list before the first one.
 */
package app.camera.info

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import app.cache.formatToString
import app.device.ColorRes
import app.device.DrawableRes
import app.device.StringIds
import app.device.info.CodecInfo
import app.info.model.InfoItem
import app.info.model.Version
import app.product.model.ProductSpec
import app.system.StringResolver

object CodecsModule : Version(
    StringIds.module_title_codecs,
    DrawableRes.ic_module_codecs,
    ColorRes.colorModuleCodecs
) {
    /**
     * Assigned by reset() before loadCodecDataList reads it; as a lateinit field, reading it
     * before the first reset() would throw.
     */
    private lateinit var mediaCodecInfoList: Array<MediaCodecInfo>
    /**
     * The codec that selectCodec chose last; every item builder below reads from it.
     */
    private lateinit var mediaCodecInfo: MediaCodecInfo
    /**
     * Null when getCapabilitiesForType threw for this codec, which also leaves both the audio and
     * video fields null.
     */
    private var codecCapabilities: MediaCodecInfo.CodecCapabilities? = null
    private var audioCapabilities: MediaCodecInfo.AudioCapabilities? = null
    private var videoCapabilities: MediaCodecInfo.VideoCapabilities? = null

    /**
     * Holds one entry per codec, in the same order as mediaCodecInfoList.
     */
    private var codecDataList: MutableList<ProductSpec> = mutableListOf()

    /**
     * The value is the current codec's audio bitrate range as text from formatToString; there is
     * no row when the codec has no audio capabilities.
     */
    private fun audioBitrateItem(): InfoItem? {
        return audioCapabilities?.let {
            InfoItem(
                StringIds.codecs_audio_bitrate_range,
                it.getBitrateRange().formatToString()
            )
        }
    }

    private fun audioInputChannelsItem(): InfoItem? {
        return audioCapabilities?.let {
            InfoItem(
                StringIds.codecs_audio_input_channel,
                it.getMaxInputChannelCount().toString()
            )
        }
    }

    /**
     * Collects the rows for the currently selected codec. The general rows are always attempted.
     * Audio rows are only built when audioCapabilities is set, and video rows only when
     * videoCapabilities is set, so a codec with only video capabilities gets six video rows and
     * null in both audio slots.
     */
    private fun createCodecData(): ProductSpec {
        return ProductSpec(
            nameItem(),
            encoderItem(),
            typeItem(),
            hardwareAcceleratedItem(),
            softwareCodecItem(),
            if (hasAudioCapabilities()) audioBitrateItem() else null,
            if (hasAudioCapabilities()) audioInputChannelsItem() else null,
            if (hasVideoCapabilities()) videoBitrateItem() else null,
            if (hasVideoCapabilities()) videoHeightAlignmentItem() else null,
            if (hasVideoCapabilities()) videoWidthAlignmentItem() else null,
            if (hasVideoCapabilities()) videoSupportedFrameRatesItem() else null,
            if (hasVideoCapabilities()) videoSupportedHeightsItem() else null,
            if (hasVideoCapabilities()) videoSupportedWidthsItem() else null,
        )
    }

    /**
     * CodecInfo may return null, and then no row is made.
     */
    private fun hardwareAcceleratedItem(): InfoItem? {
        return CodecInfo.instance.hardwareAccelerated(mediaCodecInfo)
            ?.let { InfoItem(StringIds.codecs_general_hardware_accelerated, it) }
    }

    private fun nameItem(): InfoItem {
        return InfoItem(StringIds.codecs_general_name, mediaCodecInfo.name)
    }

    private fun softwareCodecItem(): InfoItem? {
        return CodecInfo.instance.softwareOnly(mediaCodecInfo)
            ?.let { InfoItem(StringIds.codecs_general_software_codec, it) }
    }

    /**
     * Types ["a/x", "a/y"] give the value "a/x a/y"; a null array gives no row.
     */
    private fun typeItem(): InfoItem? {
        val types = mediaCodecInfo.supportedTypes ?: return null

        return InfoItem(StringIds.codecs_general_type, types.joinToString(" "))
    }

    private fun videoHeightAlignmentItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_height_alignment,
                it.heightAlignment.toString()
            )
        }
    }

    private fun videoWidthAlignmentItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_width_alignment,
                it.widthAlignment.toString()
            )
        }
    }

    /**
     * The yes or no text comes from StringResolver rather than from Boolean.toString().
     */
    private fun encoderItem(): InfoItem {
        return InfoItem(
            StringIds.codecs_general_encoder,
            StringResolver.INSTANCE.resolve(
                if (mediaCodecInfo.isEncoder)
                    StringIds.helper_yes
                else
                    StringIds.helper_no
            )
        )
    }

    /**
     * ALL_CODECS lists every codec on the device, not only those meant for regular playback.
     */
    private fun fetchCodecInfos() = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos

    private fun hasAudioCapabilities(): Boolean {
        return audioCapabilities != null
    }

    private fun hasVideoCapabilities(): Boolean {
        return videoCapabilities != null
    }

    private fun loadAudioCapabilities() {
        // codecCapabilities.audioCapabilities only initialized for audio codecs
        audioCapabilities = codecCapabilities?.audioCapabilities
    }

    /**
     * getCapabilitiesForType throws IllegalArgumentException for a type the codec does not
     * support, including the unavailable text that mimeType() can return. Catching it leaves null,
     * so the codec still gets its general rows.
     */
    private fun loadCodecCapabilities() {
        codecCapabilities = try {
            mediaCodecInfo.getCapabilitiesForType(mimeType())
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Starts each run from a fresh list, so calling reset() again replaces the rows instead of
     * appending to them.
     */
    private fun loadCodecDataList() {
        if (codecDataList.isNotEmpty()) codecDataList.clear()

        codecDataList = mutableListOf()

        // Each pass overwrites the shared fields through selectCodec before createCodecData reads
        // them.
        for (i in mediaCodecInfoList.indices) {
            selectCodec(i)

            codecDataList.add(createCodecData())
        }
    }

    private fun loadVideoCapabilities() {
        // codecCapabilities.videoCapabilities only initialized for video codecs
        videoCapabilities = codecCapabilities?.videoCapabilities
    }

    private fun mimeType(): String {
        // First supported type, or the "unavailable" text when there is none
        return if (
            mediaCodecInfo.supportedTypes.isNotEmpty() &&
            mediaCodecInfo.supportedTypes != null &&
            mediaCodecInfo.supportedTypes[0] != null
        ) {
            mediaCodecInfo.supportedTypes[0]
        } else {
            StringResolver.INSTANCE.resolve(StringIds.helper_unavailable)
        }
    }

    private fun videoSupportedFrameRatesItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_supported_frame_rates,
                it.supportedFrameRates.formatToString()
            )
        }
    }

    private fun videoBitrateItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_bitrate_range,
                it.getBitrateRange().formatToString()
            )
        }
    }

    /**
     * Order matters: the codec must be set before its capabilities are looked up, and the audio
     * and video fields are read from codecCapabilities, so they come after it.
     */
    private fun selectCodec(index: Int) {
        mediaCodecInfo = mediaCodecInfoList[index]

        loadCodecCapabilities()
        loadAudioCapabilities()
        loadVideoCapabilities()
    }

    private fun videoSupportedHeightsItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_supported_heights,
                it.getSupportedHeights().formatToString()
            )
        }
    }

    private fun videoSupportedWidthsItem(): InfoItem? {
        return videoCapabilities?.let {
            InfoItem(
                StringIds.codecs_video_supported_widths,
                it.supportedWidths.formatToString()
            )
        }
    }

    override fun isStable(): Boolean {
        return false
    }

    /**
     * Queries the device's codec list again and rebuilds every row from it.
     */
    override fun reset() {
        mediaCodecInfoList = fetchCodecInfos()

        loadCodecDataList()
    }

    /**
     * Returns the field itself. A later reset() empties that list object before assigning a new
     * one, so a caller still holding an earlier result sees it become empty.
     */
    fun getCodecData(): List<ProductSpec> {
        return codecDataList
    }
}
