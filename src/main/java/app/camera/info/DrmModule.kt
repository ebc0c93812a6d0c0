/*
 * Builds the DRM info section once and caches it in SharedListStore under the object's simple
 * class name. On the first call it opens a MediaDrm for the UUID that MediaDrmInfo supplies and
 * hands it to MediaDrmInfo. It then reads a fixed set of properties through that same instance and
 * clears it. Later calls return the stored list without touching MediaDrm. The property readers
 * only return data between isSchemeSupported and clearMediaDrm.
 */
package app.camera.info

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import app.device.ColorRes
import app.device.DrawableRes
import app.device.StringIds
import app.device.info.MediaDrmInfo
import app.info.model.InfoItem
import app.info.model.InfoSection
import app.info.model.Version
import app.system.SharedListStore
import app.system.StringResolver
import app.util.AppUtilsKt.removeEmptyItems
import java.util.UUID

/**
 * The UnsupportedSchemeException caught in createMediaDrm is turned into null without being
 * rethrown or logged.
 */
@Suppress("SwallowedException")
object DrmModule : Version(
    StringIds.module_title_drm,
    DrawableRes.ic_module_drm,
    ColorRes.colorModuleDrm
) {
    /**
     * Like the other readers below, this returns null when MediaDrmInfo yields no value for the
     * property, so no row is made.
     */
    private fun algorithmsItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("algorithms")
            ?.let { InfoItem(StringIds.drm_algorithms, it) }
    }

    /**
     * The MediaDrm constructor throws UnsupportedSchemeException when the device has no plugin for
     * the UUID; that case becomes null.
     */
    private fun createMediaDrm(uuid: UUID): MediaDrm? {
        return try {
            MediaDrm(uuid)
        } catch (e: UnsupportedSchemeException) {
            null
        }
    }

    private fun descriptionItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("description")
            ?.let { InfoItem(StringIds.drm_description, it) }
    }

    private fun hdcpLevelItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("hdcpLevel")
            ?.let { InfoItem(StringIds.drm_hdcp_level, it) }
    }

    /**
     * On success, the new MediaDrm becomes the one that MediaDrmInfo reads properties from. When
     * creation fails, nothing is stored and the result is false.
     */
    private fun isSchemeSupported(uuid: UUID): Boolean {
        createMediaDrm(uuid)?.let {
            MediaDrmInfo.instance.setMediaDrm(it)
        } ?: return false

        return true
    }

    private fun maxHdcpLevelItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("maxHdcpLevel")
            ?.let { InfoItem(StringIds.drm_hdcp_maximum_level, it) }
    }

    private fun privacyModeItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("privacyMode")
            ?.let { InfoItem(StringIds.drm_privacy_mode, it) }
    }

    private fun securityLevelItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("securityLevel")
            ?.let { InfoItem(StringIds.drm_security_level, it) }
    }

    /**
     * This property holds bytes, so it goes through getPropertyBytes, as deviceUniqueId does
     * below.
     */
    private fun serviceCertificateItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyBytes("serviceCertificate")
            ?.let { InfoItem(StringIds.drm_service_certificate, it) }
    }

    private fun systemIdItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("systemId")
            ?.let { InfoItem(StringIds.drm_system_id, it) }
    }

    private fun uniqueIdItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyBytes("deviceUniqueId")
            ?.let { InfoItem(StringIds.drm_unique_id, it) }
    }

    private fun vendorItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("vendor")
            ?.let { InfoItem(StringIds.drm_vendor, it) }
    }

    private fun versionItem(): InfoItem? {
        return MediaDrmInfo.instance
            .getPropertyString("version")
            ?.let { InfoItem(StringIds.drm_version, it) }
    }

    override fun getSections(): List<InfoSection> {
        var sections: MutableList<InfoSection> = mutableListOf()
        var itemList: MutableList<InfoItem?> = mutableListOf()
        val key = this::class.java.simpleName

        // A stored list takes priority. The cast is unchecked, so it depends on only InfoSection
        // lists being saved under this key.
        if (SharedListStore.INSTANCE.hasKey(key)) {
            sections = SharedListStore.INSTANCE.loadList(key) as MutableList<InfoSection>
        } else {
            // When the scheme is unsupported the item list stays empty. A section is still built
            // and saved, so later calls keep returning that empty section.
            if (isSchemeSupported(MediaDrmInfo.instance.uuid)) {
                // Device Information
                itemList.add(vendorItem())
                itemList.add(versionItem())
                itemList.add(descriptionItem())

                // Crypto Schemes
                itemList.add(algorithmsItem())

                // Unique Identifiers
                itemList.add(uniqueIdItem())

                // DRM Provisions
                itemList.add(serviceCertificateItem())

                // Security
                itemList.add(securityLevelItem())
                itemList.add(systemIdItem())
                itemList.add(privacyModeItem())
                itemList.add(hdcpLevelItem())
                itemList.add(maxHdcpLevelItem())

                // No longer needed
                MediaDrmInfo.instance.clearMediaDrm()
            }
            // Entries that are null because a property could not be read are handed to
            // removeEmptyItems along with the rest.
            val section = InfoSection(
                StringResolver.INSTANCE.resolve(StringIds.drm_category_widevine),
                removeEmptyItems(itemList)
            )
            // After this save, every later call takes the cached branch above.
            sections.add(section)
            SharedListStore.INSTANCE.saveList(key, sections)
        }

        return sections
    }
}
