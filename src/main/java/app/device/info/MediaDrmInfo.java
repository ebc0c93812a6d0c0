/*
 * Reads properties from one MediaDrm session kept in a static field that every caller shares.
 * setMediaDrm must be called before the property getters; they return null while no session is set
 * or after clearMediaDrm. Byte array properties are returned Base64 encoded, and string properties
 * are returned as they are.
 */
package app.device.info;

import android.media.MediaDrm;
import android.util.Base64;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.UUID;

public final class MediaDrmInfo {

    @NotNull
    public static final MediaDrmInfo instance = new MediaDrmInfo();
    private static MediaDrm mediaDrm;

    /**
     * Only swaps the shared reference; nothing here releases the previous session.
     */
    public final void setMediaDrm(MediaDrm drm) {
        mediaDrm = drm;
    }

    public final void clearMediaDrm() {
        mediaDrm = null;
    }

    /**
     * Returns the fixed UUID held in the static field below; it does not depend on whether a
     * session is set.
     */
    @NotNull
    public final UUID getUuid() {
        return uuid;
    }

    /**
     * @return The byte array property Base64 encoded, or null if it is empty or unavailable
     */
    @Nullable
    public final String getPropertyBytes(@NotNull String property) {
        String value = null;
        try {
            // Base64.NO_WRAP makes the result a single line. Any exception, including
            // an unknown property, leaves the result null.
            String encoded = Base64.encodeToString(mediaDrm != null ? mediaDrm.getPropertyByteArray(property) : null, Base64.NO_WRAP);
            // The property is read and encoded a second time only when the first encoding is
            // non-empty, so an empty byte array gives null rather than an empty string.
            boolean isEmpty = true;
            if (encoded != null && encoded.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                value = Base64.encodeToString(mediaDrm != null ? mediaDrm.getPropertyByteArray(property) : null, Base64.NO_WRAP);
            }
        } catch (Exception e) {
        }
        return value;
    }

    @Nullable
    public final String getPropertyString(@NotNull String property) {
        if (mediaDrm == null) {
            return null;
        }
        try {
            // Copies the static field to a local before calling it, so a clearMediaDrm between the
            // null check and the call cannot make the call run on null.
            MediaDrm drm = mediaDrm;
            if (drm != null) {
                return drm.getPropertyString(property);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private MediaDrmInfo() {
    }

    private static final UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
}
