package app.product.model;

import app.info.model.InfoItem;
import app.info.model.LabeledEntry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one product's spec items by category. The getters return each item exactly as passed to
 * the constructor.
 */
public final class ProductSpec extends LabeledEntry {
    private final InfoItem audio;
    private final InfoItem battery;
    private final InfoItem camera;
    private final InfoItem cpu;
    private final InfoItem display;
    private final InfoItem encoderFlag;
    private final InfoItem gpu;
    private final InfoItem memory;
    private final InfoItem nameItem;
    private final InfoItem ports;
    private final InfoItem sensors;
    private final InfoItem subtitle;
    private final InfoItem wireless;

    public ProductSpec(InfoItem name, InfoItem isEncoder, InfoItem subtitle, InfoItem cpu, InfoItem gpu, InfoItem memory, InfoItem display, InfoItem camera, InfoItem battery, InfoItem wireless, InfoItem audio, InfoItem sensors, InfoItem ports) {
        super(0, (subtitle == null || subtitle.getContent() == null) ? "" : subtitle.getContent(), name.getContent());
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(isEncoder, "isEncoder");
        // Position is always 0. The entry title is the subtitle's content, or "" when the subtitle
        // or its content is null. The entry content is the name item's content.
        this.nameItem = name;
        // The isEncoder argument is kept under the field encoderFlag.
        this.encoderFlag = isEncoder;
        this.subtitle = subtitle;
        this.cpu = cpu;
        this.gpu = gpu;
        this.memory = memory;
        this.display = display;
        this.camera = camera;
        this.battery = battery;
        this.wireless = wireless;
        this.audio = audio;
        this.sensors = sensors;
        this.ports = ports;
    }

    public final InfoItem getAudio() {
        return this.audio;
    }

    public final InfoItem getBattery() {
        return this.battery;
    }

    public final InfoItem getCamera() {
        return this.camera;
    }

    public final InfoItem getCpu() {
        return this.cpu;
    }

    public final InfoItem getDisplay() {
        return this.display;
    }

    public final InfoItem getEncoderFlag() {
        return this.encoderFlag;
    }

    public final InfoItem getGpu() {
        return this.gpu;
    }

    public final InfoItem getMemory() {
        return this.memory;
    }

    public final InfoItem getNameItem() {
        return this.nameItem;
    }

    public final InfoItem getPorts() {
        return this.ports;
    }

    public final InfoItem getSensors() {
        return this.sensors;
    }

    public final InfoItem getSubtitle() {
        return this.subtitle;
    }

    public final InfoItem getWireless() {
        return this.wireless;
    }
}
