package uno.intersoft.pphe.data.repository

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the app's preference holders. Every instance reads and writes the one SharedPreferences
 * that init(context) opens, so any number of UserPreferences() see the same values. A delegate
 * stores under its key, or under the property's name when no key is given.
 */
open class Preferences {

    companion object {
        private lateinit var preferences: SharedPreferences

        fun init(context: Context) {
            preferences = context.applicationContext.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        }
    }

    fun booleanPref(key: String? = null, default: Boolean = false) =
        pref(key, { k -> getBoolean(k, default) }, { k, v -> putBoolean(k, v) })

    fun stringPref(key: String? = null, default: String? = null) =
        pref(key, { k -> getString(k, default) }, { k, v -> putString(k, v) })

    fun longPref(key: String? = null, default: Long = 0L) =
        pref(key, { k -> getLong(k, default) }, { k, v -> putLong(k, v) })

    fun intPref(key: String? = null, default: Int = 0) =
        pref(key, { k -> getInt(k, default) }, { k, v -> putInt(k, v) })

    private fun <T> pref(
        key: String?,
        read: SharedPreferences.(String) -> T,
        write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Preferences, T> {
        override fun getValue(thisRef: Preferences, property: KProperty<*>): T =
            preferences.read(key ?: property.name)

        override fun setValue(thisRef: Preferences, property: KProperty<*>, value: T) {
            preferences.edit().write(key ?: property.name, value).apply()
        }
    }
}
