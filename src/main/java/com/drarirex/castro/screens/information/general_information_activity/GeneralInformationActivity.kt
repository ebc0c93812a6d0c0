/*
 * Shows the general information screen for one Version component picked from the launching intent,
 * and hands the menu, permission-result and lifecycle work to a GeneralInformationPresenter built
 * with that component. The presenter reloads on each resume and clears its adapter on each stop,
 * so the data is rebuilt every time the screen comes back.
 */
package com.drarirex.castro.screens.information.general_information_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.device.DeviceServices
import app.info.model.Version
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity

class GeneralInformationActivity : ThemedActivity() {

    /**
     * Assigned once in onCreate, before the framework calls the menu, resume or stop callbacks
     * that use it.
     */
    private lateinit var mvpView: GeneralInformationContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_general)

        // Falls back to id 0 when the extra is missing; the cast throws if no available module has
        // that id.
        val information = DeviceServices.findComponentById(intent.getIntExtra("KEY_SELECTED_MODULE", 0)) as Version
        mvpView = GeneralInformationPresenter(this, information)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean = mvpView.createOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem?): Boolean = mvpView.onOptionsItemSelected(item)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mvpView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        mvpView.load()
    }

    override fun onStop() {
        super.onStop()

        mvpView.clearAdapter()
    }

}
