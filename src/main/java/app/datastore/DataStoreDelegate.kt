/*
 * Gives each Context the same preferences DataStore, built on the first property read and reused
 * for every read after it. Creation uses double-checked locking: a volatile unlocked read first,
 * then a second check under a private lock, so concurrent first reads build only one store. The
 * build produces migrations from the application context and goes through DataStores.file and
 * DataStores.of, backed by the file "settings". The result is wrapped in DelegatingDataSource.
 * settingsDataStore binds this to one delegate instance that gets ContextCallback's empty list and
 * an IO-dispatcher scope with a SupervisorJob.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import app.profile.flow.DelegatingDataSource
import g1.DataStores
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A property delegate that provides a lazy-loaded [DataStore] instance scoped to the application context.
 */
internal class DataStoreDelegate(
  private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
  private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
  /**
   * Volatile so the unlocked read sees a store that another thread published inside the lock.
   */
  @Volatile private var dataStore: DataStore<Preferences>? = null

  private val lock = Any()

  override fun getValue(
    thisRef: Context,
    property: KProperty<*>,
  ): DataStore<Preferences> =
    dataStore
      ?: synchronized(lock) {
        // Checked again because another thread may have created the store between the unlocked
        // read and taking the lock.
        if (dataStore == null) {
          // Migrations and the file path both use the application context, not the context the
          // property was read on.
          val applicationContext = thisRef.applicationContext
          val migrations =
            produceMigrations(applicationContext)

          dataStore =
            DelegatingDataSource(DataStores.of(DataStores.file(
              migrations,
              this@DataStoreDelegate.scope,
            ) {
              // The file producer always names the same "settings" file, so every reader shares
              // one file.
              applicationContext.preferencesDataStoreFile("settings")
            })) as DataStore<Preferences>
        }
        // Cannot be null here: it was set just above or by an earlier caller holding the lock.
        dataStore!!
      }

}

/** The app's settings store: one per process, no migrations, writes on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
val Context.settingsDataStore: DataStore<Preferences> by DataStoreDelegate(
  ContextCallback as (Context) -> List<DataMigration<Preferences>>,
  CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
