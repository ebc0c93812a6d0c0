/*
 * Opens the information list screen: takes the module id from the launching intent, looks that
 * component up through DeviceServices, and hands this activity and the resulting Version to a new
 * ListInformationPresenter.
 */
package com.drarirex.castro.screens.information.list_information_activity

import android.os.Bundle
import app.device.DeviceServices
import app.info.model.Version
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity

class ListInformationActivity : ThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_list)

        // When the extra is absent the id falls back to 0, which is still looked up.
        val moduleId = intent.getIntExtra("KEY_SELECTED_MODULE", 0)
        // The cast throws unless the id resolves to an available module.
        val module = DeviceServices.instance.findComponentById(moduleId) as Version

        ListInformationPresenter(this, module)
    }

}
