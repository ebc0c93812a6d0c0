/*
 * Gathers telephony and SIM details into four sections: general, default subscriptions, primary
 * SIM and secondary SIM. It also opens the operator settings screen. reset must run first, because
 * it binds the lateinit SubscriptionManager and TelephonyManager that nearly every method reads.
 * The per-SIM row builders all read one shared field, subscriptionInfo. getSections therefore
 * points that field at a slot with selectSubscription before calling them, and has to finish the
 * primary rows before it re-points the field at slot 1.
 */
package app.camera.info

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.widget.Toast
import app.device.ColorRes
import app.device.DrawableRes
import app.device.StringIds
import app.device.info.SimInfo
import app.info.model.InfoItem
import app.info.model.InfoSection
import app.info.model.Version
import app.device.DeviceServices
import app.system.StringResolver
import app.util.AppUtilsKt.removeEmptyItems
import java.util.ArrayList
import java.util.Locale

@SuppressLint("ALL")
object SimModule : Version(
    StringIds.module_title_sim,
    DrawableRes.ic_module_sim,
    ColorRes.colorModuleSIM,
) {

    /**
     * This is the shared cursor for the per-SIM builders. It is null when the selected slot has no
     * active subscription, and after getSections returns it keeps whichever slot was selected
     * last.
     */
    private var subscriptionInfo: SubscriptionInfo? = null

    /**
     * Assigned in reset. Calling hasTelephony, isValid or getSections before reset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionManager: SubscriptionManager
    private lateinit var telephonyManager:    TelephonyManager

    private fun activeSimCount(): InfoItem {
        val activeSim = subscriptionManager.activeSubscriptionInfoCount.toString()
        return InfoItem(
            StringResolver.INSTANCE.resolve(StringIds.sim_general_active_sim),
            activeSim
        )
    }

    private fun activeSubscriptionCount(): Int = subscriptionManager.activeSubscriptionInfoCount

    /**
     * Both conditions must hold: the package manager must report FEATURE_TELEPHONY, and the SIM
     * state must be anything other than absent.
     */
    fun hasTelephony(): Boolean {
        val hasTelephonyFeature =
            DeviceServices.context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_TELEPHONY
            )
        return hasTelephonyFeature && hasSimState()
    }

    /**
     * Uses the subscription's displayName. If no subscription is selected, or the name is null,
     * there is no row.
     */
    private fun carrierName(): InfoItem? {
        subscriptionInfo?.let {
            val carrierName = it.displayName?.toString() ?: return null
            return InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_carrier),
                carrierName
            )
        }
        return null
    }

    /**
     * Locale.ROOT keeps the uppercase result independent of the device language, so "us" becomes
     * "US" in every locale.
     */
    private fun countryIso(): InfoItem? {
        subscriptionInfo?.let { subscriptionItem ->
            subscriptionItem.countryIso?.let {
                val staticCode = StringIds.sim_country_iso
                it.uppercase(Locale.ROOT)?.let { isoReadable ->
                    return InfoItem(
                        StringResolver.INSTANCE.resolve(staticCode),
                        isoReadable
                    )
                }
            }
        }
        return null
    }

    /**
     * Pairs the user's current language with the SIM's country code to get a country name. For
     * example, language "en" with iso "de" gives "Germany".
     */
    private fun countryName(): InfoItem? {
        val iso = subscriptionInfo?.countryIso
        if (iso != null) {
            val calculatedName = Locale(Locale.getDefault().language, iso).getDisplayCountry()
            if (calculatedName != null) {
                val staticCode = StringIds.sim_country_name
                return InfoItem(
                    StringResolver.INSTANCE.resolve(staticCode),
                    calculatedName
                )
            }
        }
        return null
    }

    /**
     * The default-subscription ids are static calls that are only available from API 24 (N). An
     * invalid id means there is no default. A subscription that is no longer active has a null
     * display name. Either case gives no row.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun defaultDataSubscription(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && SubscriptionManager.getDefaultDataSubscriptionId() != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            subscriptionDisplayName(SubscriptionManager.getDefaultDataSubscriptionId())?.let {
                return InfoItem(
                    StringResolver.INSTANCE.resolve(StringIds.sim_default_internet),
                    it,
                    true,
                )
            }
        }
        return null
    }

    /**
     * Works like defaultDataSubscription, but for the default SMS subscription.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun defaultSmsSubscription(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && SubscriptionManager.getDefaultSmsSubscriptionId() != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            subscriptionDisplayName(SubscriptionManager.getDefaultSmsSubscriptionId())?.let {
                return InfoItem(
                    StringResolver.INSTANCE.resolve(StringIds.sim_default_sms),
                    it,
                    true
                )
            }
        }
        return null
    }

    /**
     * Works like defaultDataSubscription, but for the default voice subscription.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun defaultVoiceSubscription(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && SubscriptionManager.getDefaultVoiceSubscriptionId() != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            subscriptionDisplayName(SubscriptionManager.getDefaultVoiceSubscriptionId())?.let {
                return InfoItem(
                    StringResolver.INSTANCE.resolve(StringIds.sim_default_voice),
                    it,
                    true
                )
            }
        }
        return null
    }

    /**
     * SimInfo.phoneTypeName turns the TelephonyManager phone type into the text shown in this row.
     * isCdma and isGsm compare against that same text.
     */
    private fun generalType(): InfoItem {
        val systemTypeName       = SimInfo.instance.phoneTypeName(telephonyManager.phoneType)
        val type                 = StringResolver.INSTANCE.resolve(StringIds.sim_general_type)
        return InfoItem(type, systemTypeName)
    }

    /**
     * The row is skipped when no subscription is selected or when iccId is null.
     */
    private fun iccId(): InfoItem? {
        subscriptionInfo?.let {
            val iccIdValue = it.iccId ?: return null
            return InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_icc_id),
                iccIdValue
            )
        }
        return null
    }

    override fun isLegacy() = true

    /**
     * The module counts as valid only on devices that have telephony and a SIM that is not absent.
     */
    override fun isValid(): Boolean
        = hasTelephony()

    /**
     * True only when generalType's text is exactly "CDMA". Any other wording, or a different case,
     * gives false.
     */
    fun isCdma() = generalType().content.let { it.isNotEmpty() && it == "CDMA" }

    /**
     * Requires exactly two active subscriptions. One, three or more all give false, so getSections
     * shows the secondary section only in the two-SIM case.
     */
    fun isDualSim() = activeSubscriptionCount() == 2

    fun isGsm() = generalType().content.let { it.isNotEmpty() && it == "GSM" }

    /**
     * activeSubscriptionInfoCountMax is the number of subscriptions the device can keep active at
     * once, not the number currently active.
     */
    fun maximumSimCount(): InfoItem {
        val maximumSims =
            subscriptionManager.activeSubscriptionInfoCountMax.toString()
        return InfoItem(
            StringResolver.INSTANCE.resolve(StringIds.sim_general_maximum_sim),
            maximumSims
        )
    }

    /**
     * SimInfo.getMcc receives the subscription, possibly null. A null result gives no row.
     */
    private fun mobileCountryCode(): InfoItem? {
        return SimInfo.instance.getMcc(subscriptionInfo)?.let {
            InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_mcc),
                it,
            )
        }
    }

    private fun mobileNetworkCode(): InfoItem? {
        return SimInfo.instance.getMnc(subscriptionInfo)?.let {
            InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_mnc),
                it,
            )
        }
    }

    /**
     * Reads the subscription's number. A null number, or no selected subscription, gives no row.
     */
    private fun number(): InfoItem? {
        var subscriptionNumber: String? = null
        subscriptionInfo?.let {
            subscriptionNumber = it.number
            if (subscriptionNumber != null) {
                return InfoItem(
                    StringResolver.INSTANCE.resolve(StringIds.sim_number),
                    subscriptionNumber.toString(),
                    true,
                )
            }
        }
        return null
    }

    /**
     * The general and default rows are built from the managers and do not depend on
     * subscriptionInfo. The order after that matters: the primary rows must all be built before
     * selectSubscription(1) replaces the cursor for the secondary rows.
     */
    override fun getSections(): List<InfoSection> {
        val sections = ArrayList<InfoSection>()
        val generalItems = ArrayList<InfoItem?>()
        val defaultItems = ArrayList<InfoItem?>()
        val primarySimItems = ArrayList<InfoItem?>()
        val secondarySimItems = ArrayList<InfoItem?>()

        generalItems.add(generalType())
        generalItems.add(maximumSimCount())
        generalItems.add(activeSimCount())
        generalItems.add(worldPhoneStatus())
        defaultItems.add(defaultDataSubscription())
        defaultItems.add(defaultVoiceSubscription())
        defaultItems.add(defaultSmsSubscription())
        // Slot 0 feeds the primary SIM section. If it is empty, slot 1 is used instead; if both
        // are empty, subscriptionInfo is null and most of its rows come back null.
        selectSubscription(0)
        if (subscriptionInfo == null) selectSubscription(1)
        primarySimItems.add(carrierName())
        primarySimItems.add(subscriptionType())
        primarySimItems.add(number())
        primarySimItems.add(slotIndex())
        primarySimItems.add(countryIso())
        primarySimItems.add(countryName())
        primarySimItems.add(iccId())
        primarySimItems.add(mobileCountryCode())
        primarySimItems.add(mobileNetworkCode())
        // This runs only with exactly two active subscriptions. It overwrites subscriptionInfo
        // with slot 1, even when slot 1 was already used as the primary fallback above.
        if (isDualSim()) {
            selectSubscription(1)
            secondarySimItems.add(carrierName())
            secondarySimItems.add(subscriptionType())
            secondarySimItems.add(number())
            secondarySimItems.add(slotIndex())
            secondarySimItems.add(countryIso())
            secondarySimItems.add(countryName())
            secondarySimItems.add(iccId())
            secondarySimItems.add(mobileCountryCode())
            secondarySimItems.add(mobileNetworkCode())
        }
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.sim_category_general),
            removeEmptyItems(generalItems)))
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.sim_category_default),
            removeEmptyItems(defaultItems)))

        // SIM1.
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.sim_category_primary_sim),
            removeEmptyItems(primarySimItems)))
        // SIM2.
        sections.add(InfoSection(
            StringResolver.INSTANCE.resolve(StringIds.sim_category_secondary_sim),
            removeEmptyItems(secondarySimItems)))
        // Removes any section with no rows left, such as the secondary section on a single-SIM
        // device.
        return sections.filter { it.items.isNotEmpty() }
    }

    /**
     * getActiveSubscriptionInfoForSimSlotIndex gives null when no active subscription occupies the
     * slot, and that null becomes the cursor.
     */
    private fun selectSubscription(slotIndex: Int) {
        subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex)
    }

    /**
     * Any SIM state except SIM_STATE_ABSENT counts as having a SIM, including states such as
     * locked or not ready.
     */
    fun hasSimState(): Boolean {
        val simState = telephonyManager.simState
        return (simState != TelephonyManager.SIM_STATE_ABSENT)
    }

    /**
     * Shows the subscription's simSlotIndex as a decimal string.
     */
    private fun slotIndex(): InfoItem? {
        subscriptionInfo?.let {
            val value = it.simSlotIndex.toString()
            if (value != null) {
                return InfoItem(
                    StringResolver.INSTANCE.resolve(StringIds.sim_slot),
                    value,
                )
            }
        }
        return null
    }

    /**
     * Looks up the subscription by id, not by slot. It returns null when that id is not among the
     * active subscriptions.
     */
    private fun subscriptionDisplayName(subscriptionId: Int): String? {
        return subscriptionManager.getActiveSubscriptionInfo(subscriptionId)?.displayName?.toString()
    }

    /**
     * SubscriptionInfo.subscriptionType is available only from API 29 (Q). On those releases a row
     * is built even without a selected subscription, and simTypeName receives null in that case.
     */
    private fun subscriptionType(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_type),
                SimInfo.instance.simTypeName(subscriptionInfo?.subscriptionType),
            )
        } else {
            return null
        }
    }

    /**
     * True when the device can keep more than one subscription active, whatever the current number
     * of SIMs.
     */
    fun supportsMultipleSims() = subscriptionManager.activeSubscriptionInfoCountMax > 1

    /**
     * TelephonyManager.isWorldPhone is available only from API 23 (M). Its result is shown as the
     * resolved yes or no text.
     */
    private fun worldPhoneStatus(): InfoItem? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val worldPhoneStatus =
                if (telephonyManager.isWorldPhone)
                    StringIds.helper_yes
                else
                    StringIds.helper_no

            return InfoItem(
                StringResolver.INSTANCE.resolve(StringIds.sim_general_unlocked),
                StringResolver.INSTANCE.resolve(worldPhoneStatus),
            )
        } else {
            return null
        }
    }

    /**
     * Binds both managers from DeviceServices. Everything that queries SIM or telephony state
     * depends on this running first.
     */
    override fun reset() {
        subscriptionManager = DeviceServices.subscriptionManager
        telephonyManager    = DeviceServices.telephonyManager
    }

    /**
     * Opens the operator settings by its action string in a new task. If starting the activity
     * throws anything, a short toast is shown instead.
     */
    override fun update() {
        try {
            val intent = Intent("android.settings.NETWORK_OPERATOR_SETTINGS")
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
