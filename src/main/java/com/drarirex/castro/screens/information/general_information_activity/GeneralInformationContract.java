/*
 * Declares the calls an information screen's controller must answer: loading content, the options
 * menu, releasing the list adapter and permission results.
 */
package com.drarirex.castro.screens.information.general_information_activity;

import android.view.Menu;
import android.view.MenuItem;

public interface GeneralInformationContract {

    void load();

    boolean createOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    void clearAdapter();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
