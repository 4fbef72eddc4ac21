// Stands in for navigation-compose types under the names the NavHost copies in app/tasks use.
package app.tasks

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

typealias TransitionNavigator = androidx.navigation.compose.ComposeNavigator

/** One of NavHost's enter/exit/popEnter/popExit transition lambdas. */
typealias Holder = Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>
