/*
 * Builds the memory screen's rows for storage encryption and protection, internal and external
 * storage, RAM, swap and buffers, and opens the system storage settings on request. Sizes come
 * from SystemMemory, are turned into text by UnitFormatter, and are grouped into titled
 * InfoSections. reset must run before getSections, because reset stores the external path that
 * decides whether the external section is filled. Builders that return null, and sections left
 * with no items, are dropped before the list is returned.
 */
package app.camera.info

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.cache.isMeaningful
import app.device.ColorRes
import app.device.DrawableRes
import app.device.StringIds
import app.device.info.SystemMemory
import app.info.model.InfoItem
import app.info.model.InfoSection
import app.info.model.Version
import app.device.DeviceServices
import app.system.StringResolver
import app.system.SystemUtils
import app.system.UnitFormatter
import app.util.AppUtilsKt.removeEmptyItems
import java.util.ArrayList

object MemoryModule : Version(
    StringIds.module_title_memory,
    DrawableRes.ic_module_memory,
    ColorRes.colorModuleMemory,
) {

    /**
     * Assigned only by refreshMemoryInfo, which reset calls. Reading it before the first reset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var memoryInfo:  ActivityManager.MemoryInfo
    /**
     * Holds whatever findExternalCachePath returned during the last reset. It stays null until
     * reset has run.
     */
    private var storagePath: String? = null

    /**
     * SystemMemory.createSizeEntry builds the whole row, label included, from the buffers figure.
     */
    private fun bufferedTotal(): InfoItem {
        val bufferedSizeReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_total,
            SystemMemory.instance.getBuffers()
        )
        return bufferedSizeReadable
    }

    /**
     * The row text is the formatted free size followed by its share of the total in brackets. For
     * example, if formatMemory gives "16 GB" and percentage gives 25, the row reads "16 GB (25%)".
     */
    private fun externalAvailable(): InfoItem {
        val freeSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getExternalFreeSpace()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getExternalFreeSpace(),
                        SystemMemory.instance.getExternalTotalSpace()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_available,
            freeSpaceReadable,
            true,
        )
    }

    /**
     * Returns null when formatMemory yields null for the total. That row then never reaches the
     * external section.
     */
    private fun externalTotal(): InfoItem? {
        val totalSpace = SystemMemory.instance.getExternalTotalSpace()
        val totalSpaceReadable = UnitFormatter.INSTANCE.formatMemory(totalSpace) ?: return null
        return InfoItem(
            StringIds.memory_total,
            totalSpaceReadable,
            true,
        )
    }

    /**
     * Decides whether getSections fills the external section. It depends on the path stored by the
     * last reset.
     */
    fun hasExternalMemory() = storagePath.isMeaningful()

    /**
     * Same text layout as externalAvailable, but it uses the used figure against the same external
     * total.
     */
    private fun externalUsed(): InfoItem {
        val usedSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getExternalUsedSpace()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getExternalUsedSpace(),
                        SystemMemory.instance.getExternalTotalSpace()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_used,
            usedSpaceReadable,
            true,
        )
    }

    /**
     * Same text layout as the external rows, but it measures the data partition. The percentage is
     * free data space over total data space.
     */
    private fun internalAvailable(): InfoItem {
        val freeSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getDataFreeSpace()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getDataFreeSpace(),
                        SystemMemory.instance.getDataTotalSpace()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_available,
            freeSpaceReadable,
            true,
        )
    }

    /**
     * Like externalTotal, this gives no row when the data total cannot be formatted.
     */
    private fun internalTotal(): InfoItem? {
        val totalSpace = SystemMemory.instance.getDataTotalSpace()
        val totalSpaceReadable = UnitFormatter.INSTANCE.formatMemory(totalSpace) ?: return null
        return InfoItem(
            StringIds.memory_total,
            totalSpaceReadable,
            true,
        )
    }

    /**
     * Used data space, with its percentage of the data total.
     */
    private fun internalUsed(): InfoItem {
        val usedSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getDataUsedSpace()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getDataUsedSpace(),
                        SystemMemory.instance.getDataTotalSpace()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_used,
            usedSpaceReadable,
            true,
        )
    }

    override fun isLegacy() = true

    /**
     * Each category gets its own nullable list, so a builder can add null without a check. Every
     * list passes through removeEmptyItems before it is wrapped in a titled section.
     */
    override fun getSections(): List<InfoSection> {
        val sections = ArrayList<InfoSection>()
        val storageItems = ArrayList<InfoItem?>()
        val internalItems = ArrayList<InfoItem?>()
        val externalItems = ArrayList<InfoItem?>()
        val ramItems = ArrayList<InfoItem?>()
        val swapItems = ArrayList<InfoItem?>()
        val bufferedItems = ArrayList<InfoItem?>()

        // Storage.
        storageItems.add(storageEncryption())
        storageItems.add(storageProtection())

        // Internal Memory.
        internalItems.add(internalTotal())
        internalItems.add(internalAvailable())
        internalItems.add(internalUsed())

        // External Memory.
        if (hasExternalMemory()) {
            externalItems.add(externalTotal())
            externalItems.add(externalAvailable())
            externalItems.add(externalUsed())
        }

        // RAM.
        ramItems.add(ramTotal())
        ramItems.add(ramAvailable())
        ramItems.add(ramUsed())

        // Swap.
        swapItems.add(swapTotal())
        swapItems.add(swapAvailable())
        swapItems.add(swapUsed())
        swapItems.add(swapCached())

        // Buffered memory.
        bufferedItems.add(bufferedTotal())

        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_storage),
            removeEmptyItems(storageItems),
        ))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_internal_memory),
            removeEmptyItems(internalItems),
        ))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_external_memory),
            removeEmptyItems(externalItems),
        ))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_ram),
            removeEmptyItems(ramItems),
        ))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_swap),
            removeEmptyItems(swapItems),
        ))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.memory_category_buffered_memory),
            removeEmptyItems(bufferedItems),
        ))
        // Drops any section whose cleaned item list is empty, so a category with no rows is never
        // shown.
        return sections.filter { it.items.isNotEmpty() }
    }

    /**
     * The available RAM text is built from getAvailableMemory against getTotalMemory, using the
     * same "size (percent%)" layout as the storage rows.
     */
    private fun ramAvailable(): InfoItem {
        val freeSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getAvailableMemory()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getAvailableMemory(),
                        SystemMemory.instance.getTotalMemory()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_available,
            freeSpaceReadable,
            true,
        )
    }

    /**
     * Total RAM goes through createSizeEntry, as the swap and buffer rows do. No percentage is
     * appended.
     */
    private fun ramTotal(): InfoItem {
        val totalRAMReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_total,
            SystemMemory.instance.getTotalMemory()
        )
        return totalRAMReadable
    }

    private fun ramUsed(): InfoItem {
        val usedSpaceReadable =
            UnitFormatter.INSTANCE.formatMemory(SystemMemory.instance.getUsedMemory()) +
                    " (" + SystemMemory.instance.percentage(
                        SystemMemory.instance.getUsedMemory(),
                        SystemMemory.instance.getTotalMemory()
                    ) + "%)"
        return InfoItem(
            StringIds.memory_used,
            usedSpaceReadable,
            true,
        )
    }

    /**
     * Creates a new MemoryInfo and has ActivityManager.getMemoryInfo fill it. Each call replaces
     * the previous snapshot.
     */
    private fun refreshMemoryInfo() {
        memoryInfo = ActivityManager.MemoryInfo()
        DeviceServices.activityManager.getMemoryInfo(memoryInfo)
    }

    /**
     * A missing or empty ro.crypto.state gives no row. After lowercasing, only "encrypted" maps to
     * the encrypted text. Any other value, such as "unencrypted", maps to the decrypted text.
     */
    private fun storageEncryption(): InfoItem? {
        val encryptionStatus = SystemUtils.getSystemProperty("ro.crypto.state")?.takeIf { it.isNotEmpty() }
        encryptionStatus?.lowercase()?.let {
            val staticString =
                if (it.isNotEmpty() && it == "encrypted")
                    StringResolver.INSTANCE.resolve(StringIds.memory_storage_encrypted)
                else
                    StringResolver.INSTANCE.resolve(StringIds.memory_storage_decrypted)
            return InfoItem(
                StringIds.memory_storage_encryption,
                staticString
            )
        }
        return null
    }

    /**
     * Context.isDeviceProtectedStorage exists only from API 24 (N). On older releases the row is
     * null and removeEmptyItems removes it.
     */
    private fun storageProtection(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val result = DeviceServices.context.isDeviceProtectedStorage
            val staticPrefix =
                if (result)
                    StringIds.memory_storage_protected
                else
                    StringIds.memory_storage_not_protected

            return InfoItem(
                StringIds.memory_storage_protection,
                StringResolver.INSTANCE.resolve(staticPrefix)
            )
        } else {
            return null
        }
    }

    private fun swapAvailable(): InfoItem {
        val freeSwapSizeReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_available,
            SystemMemory.instance.getSwapFree(),
        )
        return freeSwapSizeReadable
    }

    private fun swapCached(): InfoItem {
        val cachedSwapSizeReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_cached,
            SystemMemory.instance.getSwapCached(),
        )
        return cachedSwapSizeReadable
    }

    private fun swapTotal(): InfoItem {
        val totalSwapSizeReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_total,
            SystemMemory.instance.getSwapTotal(),
        )
        return totalSwapSizeReadable
    }

    private fun swapUsed(): InfoItem {
        val usedSwapSizeReadable = SystemMemory.instance.createSizeEntry(
            StringIds.memory_used,
            SystemMemory.instance.getSwapUsed(),
        )
        return usedSwapSizeReadable
    }

    /**
     * Takes a new memory snapshot and then looks up the external cache path. getSections reads
     * that path through hasExternalMemory.
     */
    override fun reset() {
        refreshMemoryInfo()

        // Prepare external storage path.
        storagePath = SystemMemory.instance.findExternalCachePath()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added because the activity is started from DeviceServices.context
     * rather than from an activity. Any exception, such as a device with no handler for this
     * settings action, shows a short toast instead.
     */
    override fun update() {
        try {
            val intent = Intent(Settings.ACTION_MEMORY_CARD_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            DeviceServices.context.startActivity(intent)
        } catch (ignored: Exception) {
            Toast.makeText(
                DeviceServices.context,
                StringIds.helper_settings_not_found,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
