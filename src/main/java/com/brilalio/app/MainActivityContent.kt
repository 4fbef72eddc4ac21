package com.brilalio.app

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import navigation.AppNavigationHost
import app.theme.AppTheme
import theme.AppThemeProvider

// classId 0 draws the app itself, any other value wraps it in the theme stored in the preferences
@Composable
internal fun MainActivityContent(activity: MainActivity, classId: Int) {
  when (classId) {
    0 -> {
      AppNavigationHost(activity.appSession, activity.appReadiness)
    }

    else -> {
      // Nudge is shown until the stored theme emits. Collection pauses while the lifecycle is
      // below STARTED.
      val appTheme = activity.preferencesStore.theme.collectAsStateWithLifecycle(initialValue = AppTheme.Nudge)
      AppThemeProvider(appTheme.value) {
        // Classid 0 puts the navigation host inside the theme, and any other value here would
        // recurse without end.
        MainActivityContent(activity, 0)
      }
    }
  }
}
