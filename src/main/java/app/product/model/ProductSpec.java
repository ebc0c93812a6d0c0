/*
 * Wraps a set of InfoItem details as a LabeledEntry: a name, an encoder flag, a type, hardware and
 * software flags, and audio and video range, alignment and supported-size items. The constructor
 * derives the entry's title and content from the type and name items and keeps every item for the
 * getters. Only the name and encoder items are required; any other item may be null, and its
 * getter then returns null.
 */
package app.product.model;

import app.info.model.InfoItem;
import app.info.model.LabeledEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSpec extends LabeledEntry {
    private final InfoItem videoSupportedFrameRates;
    private final InfoItem videoHeightAlignment;
    private final InfoItem videoBitrateRange;
    private final InfoItem hardwareAccelerated;
    private final InfoItem audioInputChannels;
    private final InfoItem encoderFlag;
    private final InfoItem softwareCodec;
    private final InfoItem audioBitrateRange;
    private final InfoItem nameItem;
    private final InfoItem videoSupportedWidths;
    private final InfoItem videoSupportedHeights;
    private final InfoItem type;
    private final InfoItem videoWidthAlignment;

    /**
     * The parameter order differs from the field order. The name item goes to nameItem and
     * isEncoder goes to encoderFlag; the others keep their own names.
     */
    public ProductSpec(InfoItem name, InfoItem isEncoder, InfoItem type, InfoItem hardwareAccelerated, InfoItem softwareCodec, InfoItem audioBitrateRange, InfoItem audioInputChannels, InfoItem videoBitrateRange, InfoItem videoHeightAlignment, InfoItem videoWidthAlignment, InfoItem videoSupportedFrameRates, InfoItem videoSupportedHeights, InfoItem videoSupportedWidths) {
        // Java requires the super call first, so name.getContent() runs before the check below. A
        // null name therefore throws a plain NullPointerException here instead of the
        // named-parameter error. For example, when type is null, the title becomes "".
        super(0, (type == null || type.getContent() == null) ? "" : type.getContent(), name.getContent());
        Intrinsics.checkNotNullParameter(name, "name");
        // Only these two are checked. Passing null for any other item is allowed.
        Intrinsics.checkNotNullParameter(isEncoder, "isEncoder");
        // iconRes is always 0. The entry title is the type's content, or "" when the type
        // or its content is null. The entry content is the name item's content.
        this.nameItem = name;
        this.encoderFlag = isEncoder;
        this.type = type;
        this.hardwareAccelerated = hardwareAccelerated;
        this.softwareCodec = softwareCodec;
        this.audioBitrateRange = audioBitrateRange;
        this.audioInputChannels = audioInputChannels;
        this.videoBitrateRange = videoBitrateRange;
        this.videoHeightAlignment = videoHeightAlignment;
        this.videoWidthAlignment = videoWidthAlignment;
        this.videoSupportedFrameRates = videoSupportedFrameRates;
        this.videoSupportedHeights = videoSupportedHeights;
        this.videoSupportedWidths = videoSupportedWidths;
    }

    public final InfoItem getVideoSupportedFrameRates() {
        return this.videoSupportedFrameRates;
    }

    public final InfoItem getVideoHeightAlignment() {
        return this.videoHeightAlignment;
    }

    public final InfoItem getVideoBitrateRange() {
        return this.videoBitrateRange;
    }

    public final InfoItem getHardwareAccelerated() {
        return this.hardwareAccelerated;
    }

    public final InfoItem getAudioInputChannels() {
        return this.audioInputChannels;
    }

    public final InfoItem getEncoderFlag() {
        return this.encoderFlag;
    }

    public final InfoItem getSoftwareCodec() {
        return this.softwareCodec;
    }

    public final InfoItem getAudioBitrateRange() {
        return this.audioBitrateRange;
    }

    public final InfoItem getNameItem() {
        return this.nameItem;
    }

    public final InfoItem getVideoSupportedWidths() {
        return this.videoSupportedWidths;
    }

    public final InfoItem getVideoSupportedHeights() {
        return this.videoSupportedHeights;
    }

    /**
     * This item is the source of the entry title, but only when the object is built. A later
     * setTitle on the base class changes the title without touching this item.
     */
    public final InfoItem getType() {
        return this.type;
    }

    public final InfoItem getVideoWidthAlignment() {
        return this.videoWidthAlignment;
    }
}
