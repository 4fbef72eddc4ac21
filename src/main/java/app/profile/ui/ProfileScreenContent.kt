/*
 * Draws the profile screen from a ProfileUiState read out of uiState and from viewModel actions.
 * Part 0 stacks a header, the profile image, a primary button and, when showDeleteAccount is set,
 * a delete button and a warning text. Any other screenPart puts a new part-0 instance inside
 * V0_2.a, with the colour and the 12f-or-0f value picked by the current ThemeStyle. Click handlers
 * are stored between P(key) and p(false) pairs and rebuilt only when the objects they capture
 * report a change or nothing has been stored yet.
 */
package app.profile.ui

import J.G0_2
import J.H
import J.J_2
import J.V0_2
import J.c1_2
import J.v1_2
import J.w1_2
import M.m_2
import M.q_2
import actions.BoundAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.profile.ui.ProfileViewModelAction as ProfileAction
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import header.ScreenHeaders
import labels.ButtonLabel
import app.protocol.model.TransactionKind
import t.M_2
import theme.ThemeLocals
import theme.ThemeStyle

// Part 0 draws the profile column; any other part wraps part 0 in a theme-dependent Surface.
class ProfileScreenContent(
    val viewModel: ProfileViewModel,
    val uiState: State<Any?>,
    val screenPart: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * screenPart is read on every call; only 0 draws the column, and every other value falls to
     * the wrapping branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val state = uiState
        val model = viewModel
        if (screenPart == 0) {
            val composer = p1 as m_2
            // Example: p2 = 2 gives 2 and 3 = 2, and if x() is true K() runs and the call returns
            // without drawing; p2 = 3 always draws.
            if (((p2 as Number).toInt() and 3) == 2) {
                val q = composer as q_2
                if (q.x()) {
                    q.K()
                    return kotlin.Unit
                }
            }
            val modifierCompanion = Y.l_2.a
            // The inspector argument is built as t.l_2(1, 8) only when isDebugInspectorInfoEnabled
            // is true; otherwise the shared NoInspectorInfo is passed.
            val sectionModifier = androidx.compose.foundation.layout.c_2.i(
                Y.a_2.a(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f),
                    if (isDebugInspectorInfoEnabled) t.l_2(1, 8) else NoInspectorInfo,
                    M_2(3, 3)
                ), 24f, 0.0f, 2
            )
            // The 12f is reused as the spacer above the delete section, so changing it shifts
            // both.
            val topPadding = 12f
            val columnModifier =
                androidx.compose.foundation.layout.c_2.k(sectionModifier, 0f, topPadding, 0f, 16f, 5)
            val measurePolicy = t.t_2.a(t.j_2.c, Y.b_2.p, composer, 0)
            val q = composer as q_2
            val compositeKeyHash = q.P
            val localMap = q.m()
            val materialized = Y.a_2.d(composer, columnModifier)
            val constructor = x0.j_2.b
            q.T()
            if (q.O) q.l(constructor) else q.c0()
            M.d_2.Q(x0.j_2.f, composer, measurePolicy)
            M.d_2.Q(x0.j_2.e, composer, localMap)
            val setCompositeKeyHash = x0.j_2.g
            if (q.O || q.G() != compositeKeyHash) {
                C.e_2.v(compositeKeyHash, q, compositeKeyHash, setCompositeKeyHash)
            }
            M.d_2.Q(x0.j_2.d, composer, materialized)
            // Each field is read through state.value and a cast, so a value that is not a
            // ProfileUiState throws ClassCastException here.
            val headerInfo = (state.value as ProfileUiState).headerInfo
            val selectedScreen = (state.value as ProfileUiState).selectedScreen
            val title = TransactionKind.Profile
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
            // The 8f is reused as padding under the header, under the image and above the warning
            // text.
            val bottomPadding = 8f
            ScreenHeaders.Header(
                headerInfo,
                selectedScreen,
                title,
                androidx.compose.foundation.layout.c_2.k(fullWidth, 0f, 0f, 0f, bottomPadding, 7),
                composer,
                3456,
                0
            )
            val profileImageUrl = (state.value as ProfileUiState).profileImageUrl
            val isLoadingImage = (state.value as ProfileUiState).isLoadingImage
            val imageError = (state.value as ProfileUiState).imageError
            val imageModifier =
                androidx.compose.foundation.layout.c_2.k(modifierCompanion, 0f, 0f, 0f, bottomPadding, 7)
            q.P(-2100698666)
            // Only h(model) is checked, because ProfileAction captures the model and nothing else;
            // index 1 is the image action and index 2 the primary button's.
            val imageChanged = q.h(model)
            var imageClick = q.G()
            val empty = M.l_2.a
            if (imageChanged || imageClick == empty) {
                imageClick = ProfileAction(model, 1)
                q.Z(imageClick)
            }
            val onImageClick = imageClick as Function0<Any?>
            q.p(false)
            e0.e_2.f(
                profileImageUrl,
                onImageClick,
                isLoadingImage,
                imageError,
                imageModifier,
                composer,
                24576,
                0
            )
            // True only when isSaving, isSigningOut and isLoading are all false, and it is the
            // third argument of G0_2.b; for example, isLoading = true alone makes it false.
            val sectionsVisible =
                !(state.value as ProfileUiState).isSaving && !(state.value as ProfileUiState).isSigningOut && !(state.value as ProfileUiState).isLoading
            val buttonModifier = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f),
                0.0f,
                56f,
                1
            )
            val cornerRadius = 20f
            val shape = RoundedCornerShape(cornerRadius.dp)
            val contentPadding = J.v_2.a
            val colorScheme = J_2.a
            val color = J.v_2.a(
                (q.k(colorScheme) as H).y,
                (q.k(colorScheme) as H).z,
                0L,
                0L,
                composer,
                12
            )
            q.P(-2100692238)
            val primaryChanged = q.h(model)
            var primaryClick = q.G()
            if (primaryChanged || primaryClick == empty) {
                primaryClick = ProfileAction(model, 2)
                q.Z(primaryClick)
            }
            val onPrimaryClick = primaryClick as Function0<Any?>
            q.p(false)
            G0_2.b(
                onPrimaryClick,
                buttonModifier,
                sectionsVisible,
                shape,
                color,
                null,
                null,
                null,
                null,
                U.b_2.b(-191404785, ButtonLabel(state, 2), composer),
                composer,
                805306416,
                480
            )
            // This group is opened before the showDeleteAccount test and closed by the p(false)
            // after the if, so it is balanced whether or not the delete section is drawn.
            q.P(-2100644753)
            if ((state.value as ProfileUiState).showDeleteAccount) {
                t.b_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifierCompanion, topPadding))
                // Like the primary button's flag, but isDeletingAccount must also be false.
                val showDeleteAccountButton =
                    !(state.value as ProfileUiState).isDeletingAccount && !(state.value as ProfileUiState).isSaving && !(state.value as ProfileUiState).isSigningOut && !(state.value as ProfileUiState).isLoading
                val deleteModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f),
                    0.0f,
                    52f,
                    1
                )
                val deleteShape = RoundedCornerShape(cornerRadius.dp)
                q.P(-2100614422)
                // Warm theme picks f0.t_2.g; any other style uses colour-scheme field p. The
                // wrapping branch makes the same choice.
                val background =
                    if (q.k(ThemeLocals.LocalThemeStyle) == ThemeStyle.Warm) f0.t_2.g else (q.k(colorScheme) as H).p
                q.p(false)
                val container = (q.k(colorScheme) as H).q
                val transparent = f0.t_2.h
                val colors = J.v_2.d(q.k(colorScheme) as H).a(
                    background,
                    container,
                    transparent,
                    transparent
                )
                // The border takes scheme field A passed through f0.t_2.b with 0.4f, with width
                // 1f.
                val border = e0.b_2.c(f0.t_2.b((q.k(colorScheme) as H).A, 0.4f), 1f)
                q.P(-2100641988)
                // BoundAction captures both state and model, so the stored action is rebuilt when
                // either f(state) or h(model) reports a change.
                val deleteChanged = q.f(state) or q.h(model)
                var deleteClick = q.G()
                if (deleteChanged || deleteClick == empty) {
                    deleteClick = BoundAction(9, model, state)
                    q.Z(deleteClick)
                }
                val onDeleteClick = deleteClick as Function0<Any?>
                q.p(false)
                G0_2.f(
                    onDeleteClick,
                    deleteModifier,
                    showDeleteAccountButton,
                    deleteShape,
                    colors,
                    border,
                    null,
                    U.b_2.b(-660296596, ButtonLabel(state, 3), composer),
                    composer,
                    805306416,
                    416
                )
                // The warning shows only while hideDeleteWarning is false and no deletion is
                // running; once isDeletingAccount turns true it is dropped even if the button
                // stays.
                if (!(state.value as ProfileUiState).hideDeleteWarning && !(state.value as ProfileUiState).isDeletingAccount) {
                    val text = e0.e_2.W(composer, 2131427466)
                    val textStyle = (q.k(w1_2.a) as v1_2).o
                    val color3 = f0.t_2.b((q.k(colorScheme) as H).s, 0.6f)
                    c1_2.b(
                        text,
                        androidx.compose.foundation.layout.c_2.k(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f),
                            0.0f,
                            bottomPadding,
                            0.0f,
                            0.0f,
                            13
                        ),
                        color3,
                        0L,
                        null,
                        0L,
                        N0.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        48,
                        0,
                        65016
                    )
                }
            }
            // The first p(false) closes the delete-section group, and p(true) then closes the
            // column begun with T(), so their order must hold.
            q.p(false)
            q.p(true)
            return kotlin.Unit
        } else {
            val composer = p1 as m_2
            if (((p2 as Number).toInt() and 3) == 2) {
                val q = composer as q_2
                if (q.x()) {
                    q.K()
                    return kotlin.Unit
                }
            }
            val fullWidth = androidx.compose.foundation.layout.d_2.c(Y.l_2.a, 1f)
            val q = composer as q_2
            // The theme read and colour choice sit in their own P/p(false) group, closed before
            // V0_2.a is called.
            q.P(1540198316)
            val themeStyle = ThemeLocals.LocalThemeStyle
            val currentStyle = q.k(themeStyle)
            val warm = ThemeStyle.Warm
            val background = if (currentStyle == warm) f0.t_2.g else (q.k(J_2.a) as H).p
            q.p(false)
            val elevation = 0f
            // With the Warm theme both elevation arguments are 0f; otherwise the second becomes
            // 12f. The content is a part-0 instance with the same viewModel and uiState, keyed
            // 518513577.
            V0_2.a(
                fullWidth,
                null,
                background,
                0L,
                elevation,
                if (q.k(themeStyle) == warm) elevation else 12f,
                U.b_2.b(518513577, ProfileScreenContent(model, state, 0), q),
                q,
                12607494,
                74
            )
            return kotlin.Unit
        }
    }
}
