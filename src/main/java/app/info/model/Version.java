package app.info.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Version {
    private int major;
    private int minor;
    private int patch;

    public Version() {
        // Mask 7 sets bits 1, 2 and 4, so major, minor and patch all take 0.
        this(0, 0, 0, 7, null);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    // Default-argument constructor: each set mask bit falls back to 0
    public Version(int major, int minor, int patch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : major, (mask & 2) != 0 ? 0 : minor, (mask & 4) != 0 ? 0 : patch);
    }

    /**
     * The status checks and getSections are not final. The base returns fixed answers that
     * subclasses may override.
     */
    public boolean isLegacy() {
        return false;
    }

    public boolean isStable() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public final int getPatch() {
        return this.patch;
    }

    public List<InfoSection> getSections() {
        return CollectionsKt.emptyList();
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getMajor() {
        return this.major;
    }

    /**
     * reset and update do nothing in the base class.
     */
    public void reset() {
    }

    public void update() {
    }
}
