// Stand-in for the Lingver locale library (com.yariksoffice.lingver, not served): keeps the app's locale
// and applies it to the configuration of the application and of the context it is set on.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor(locale: Locale) {

    var locale: Locale = locale
        private set

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        apply(context, locale)
        apply(context.applicationContext, locale)
    }

    companion object {
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver =
            Lingver(defaultLocale).also {
                instance = it
                apply(application, defaultLocale)
            }

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init was not called" }

        @Suppress("DEPRECATION")
        private fun apply(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
