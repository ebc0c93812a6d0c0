/*
 * On process start, publishes the application, its context and the default SharedPreferences in
 * static fields. It then initialises the holders that need the application context, and sets up
 * the theme state last.
 */
package com.drarirex.castro

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.device.DeviceServices
import app.ids.ThemeManager
import app.ui.theme.ThemePair
import app.ui.theme.config.ColorItem
import app.ui.theme.config.ThemeChange
import app.ui.theme.core.project.Project
import com.drarirex.hurd.Hurd
import com.tumblr.remember.Remember

/**
 * Hands the application context to the holders that read it (DeviceServices, ThemeManager, Hurd,
 * Remember) and sets up the theme state before the first activity starts.
 */
class CastroApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // These are assigned before the init calls below, so anything those calls trigger that
        // reads these statics finds them set.
        instance = this
        context = this
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        ThemeManager.INSTANCE.appContext = this
        DeviceServices.init(this, true)
        Hurd.init(this)
        Remember.init(this, packageName)
        // Starts from the ORANGE accent and the WHITE mode, under a Project named after the
        // package.
        ThemeManager.INSTANCE.initialize(ThemePair(ColorItem.light(), ThemeChange.defaultTheme()), Project(packageName), false)
    }

    companion object {
        /**
         * These are lateinit: reading any of them before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: CastroApplication

        lateinit var context: Context

        lateinit var preferences: SharedPreferences

        @JvmStatic
        fun getInstance(): CastroApplication = instance

        fun applicationContext(): Context = context
    }
}
