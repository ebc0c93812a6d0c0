// Stand-in for Material Dialogs 0.9's com.afollestad.materialdialogs.DialogAction (its 0.9 line is
// built on the support library, which this AndroidX build can't hold): the button a callback is for.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
