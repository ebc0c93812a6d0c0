/*
 * Shows the donation layout in a dialog window with no title bar, owned by the given activity.
 */
package com.drarirex.castro.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.drarirex.castro.R;

public class DonateDialog extends Dialog {

    public DonateDialog(Activity activity) {
        super(activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_donate);

    }

}
