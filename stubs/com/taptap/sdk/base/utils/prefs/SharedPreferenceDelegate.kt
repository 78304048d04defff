// Stand-in for the SDK core (com.taptap.sdk): a property kept as a string in SharedPreferences.
package com.taptap.sdk.base.utils.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceDelegate<T : String?>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.getString(key, default) as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prefs.edit().putString(key, value).commit()
    }
}
