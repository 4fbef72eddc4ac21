/*
 * Supplies an empty list for any context, ignoring the context it gets.
 */
package app.datastore

import android.content.Context

internal object ContextCallback : (Context) -> List<Any?> {
  override fun invoke(it: Context): List<Any?> = listOf()
}
