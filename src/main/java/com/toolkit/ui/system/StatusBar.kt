/*
 * Extension that hands an activity and a colour to TaskDescriptionHelper's status bar setter.
 */
package com.toolkit.ui.system

import android.app.Activity
import app.cache3.TaskDescriptionHelper

fun Activity.setStatusBarColor(color: Int) = TaskDescriptionHelper.setStatusBarColor(this, color)
