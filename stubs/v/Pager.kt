// Stands in for androidx.compose.foundation.pager under its R8 names (package v): the pager state and scope.
package v

import androidx.compose.foundation.pager.PagerState

typealias G = PagerState
typealias d_2 = PagerState
typealias y_2 = androidx.compose.foundation.pager.PagerScope
