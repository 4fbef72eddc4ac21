package app.datastore

import android.app.Application
import android.content.Context
import java.io.File
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreDelegateTest {
    private val key = stringPreferencesKey("k")

    @Test
    fun oneStorePerDelegateAndValuesReachTheSettingsFile() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val delegate = DataStoreDelegate({ emptyList() }, scope)
        val store = delegate.getValue(context, DataStoreDelegateTest::key)
        assertSame(store, delegate.getValue(context, DataStoreDelegateTest::key))
        store.edit { it[key] = "v" }
        assertEquals("v", store.data.first()[key])
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").length() > 0)
        scope.cancel()
    }
}
