package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The settings file's Context.dataStore delegate (PersonaStore's): the one settings store,
 * providerDataStore. Its scope and migrations are preferencesDataStore's defaults, which that
 * store uses.
 */
class DataStoreDelegate(
    @Suppress("UNUSED_PARAMETER") scope: ScopeWrapper,
    @Suppress("UNUSED_PARAMETER") produceMigrations: Function1<*, *>,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> = thisRef.providerDataStore
}
