/*
 * A function object that is called with a tapped list entry and picks the reaction from the
 * entry's runtime type.
 */
package app.client.main.screens.informationlist

import android.content.Intent
import app.info.model.LabeledEntry
import app.product.model.ProductSpec
import app.product.model.SensorItem
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.dialogs.AppDialogs
import com.drarirex.castro.screens.information.sensor_details_activity.SensorDetailsActivity

/**
 * A tapped row of the list page, as the list screen's presenter handles it: a codec opens its
 * details dialog, a sensor opens its details screen; other rows do nothing.
 */
class InformationListClickListener(private val fragment: BaseFragment) : (LabeledEntry) -> Unit {

    override fun invoke(item: LabeledEntry) {
        val activity = fragment.getBaseActivity()
        // ProductSpec is tested first, so an entry matching both types would open the codec
        // dialog.
        if (item is ProductSpec) {
            AppDialogs.INSTANCE.showCodecDetailsDialog(activity, item)
        } else if (item is SensorItem) {
            val intent = Intent(activity, SensorDetailsActivity::class.java)
            // The sensor screen receives the sensor's kind under this string key, so the key must
            // match the one that screen reads.
            intent.putExtra("KEY_SELECTED_SENSOR", item.kind)
            activity.startActivity(intent)
        }
    }

}
