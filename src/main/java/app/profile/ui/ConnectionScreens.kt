/*
 * Renders parts of the profile area in Jetpack Compose: a tiered level badge, single-choice option
 * rows, a speed-mode picker, label/value rows, option chips and the screen entry point. Most
 * functions are stateless; they take values and callbacks and report taps through lambdas instead
 * of changing state themselves. ProfileScreen is the stateful entry: it collects the view model's
 * state and one-off events, forwards the Disconnected event to its caller and hands the state to
 * the body built through Lams.content. SignalStrengthIndicator derives a single tier from the
 * level and picks the glow, shape, gradient, shadow, icon and tint from it, so they change
 * together.
 */
package app.profile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.CellTower
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.protocol.model.SpeedMode
import app.theme.AppTheme
import bridge.Lams
import app.theme.accentColor
import app.theme.cardColor
import com.brilalio.app.ui.screens.profile.ProfileEvent
import com.brilalio.app.ui.screens.profile.ProfileViewModel

/** Badge shape used for the third level tier. */
private val levelBadgeShape = ShieldShape()

/** Level badge: a tier-coloured framed icon with the level number pinned at the bottom.
 *  The tier grows at levels 4, 7 and 10. */
@Composable
fun SignalStrengthIndicator(level: Int) {
    // Thresholds are checked from the highest down, so the first match wins. For example, level 8
    // fails the 10 check, passes the 7 check and gets tier 3. Level 0 or a negative level falls
    // through to tier 1.
    val tier = when {
        level >= 10 -> 4
        level >= 7 -> 3
        level >= 4 -> 2
        else -> 1
    }
    // The 96dp frame is larger than the 72dp badge, which leaves room for the shadow and for the
    // number disc that hangs below the badge.
    Box(
        modifier = Modifier.size(96.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The glow is emitted first, so it is drawn beneath everything that follows. Its 110dp
        // canvas is wider than this 96dp box, and because the box does not clip, the glow spreads
        // about 7dp past each side.
        if (tier == 4) {
            NoCellularTooltip()
        }
        // Tier 4 falls into the else branch and reuses the circle from tier 1. Its glow, gold
        // gradient and icon are what set it apart.
        val shape: Shape = when (tier) {
            1 -> CircleShape
            2 -> RoundedCornerShape(18)
            3 -> levelBadgeShape
            else -> CircleShape
        }
        val brush: Brush = when (tier) {
            1 -> Brush.linearGradient(
                listOf(Color(0xFF8D4B31), Color(0xFFE28B6B), Color(0xFF4E2616)),
            )
            2 -> Brush.linearGradient(
                listOf(Color(0xFFB0BEC5), Color(0xFFECEFF1), Color(0xFF455A64)),
            )
            3 -> Brush.linearGradient(
                listOf(Color(0xFF1A237E), Color(0xFF4FC3F7), Color(0xFF0D47A1)),
            )
            else -> Brush.linearGradient(
                listOf(Color(0xFFFFB300), Color(0xFFFFF176), Color(0xFFE65100)),
            )
        }
        // The order of the modifiers matters. The shadow and the gradient fill the full 72dp, and
        // the 3dp padding applied afterwards shrinks the inner box, so the gradient shows only as
        // a 3dp rim around it.
        Box(
            modifier = Modifier
                .size(72.dp)
                .shadow(if (tier >= 3) 12.dp else 4.dp, shape)
                .background(brush, shape)
                .padding(3.dp),
        ) {
            // Two fills are stacked in the same shape: a 20% black wash that darkens the gradient,
            // then a white-to-transparent vertical fade on top that gives a sheen to the upper
            // half.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.2f), shape)
                    .background(
                        Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.2f), Color.Transparent)),
                        shape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The icon depends only on the tier. Level 8, for example, shows the cell tower
                // icon, tinted light blue instead of white because it is tier 3.
                val icon = when (tier) {
                    1 -> Icons.Filled.Bolt
                    2 -> Icons.Filled.Wifi
                    3 -> Icons.Filled.CellTower
                    else -> Icons.Filled.WorkspacePremium
                }
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    tint = if (tier == 3) Color(0xFF81D4FA) else Color.White,
                )
            }
        }
        // The number disc is aligned to the bottom centre of the 96dp frame and moved 2dp lower.
        // Its faint white 2dp ring around the brush-filled circle separates it from the badge it
        // overlaps.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 2.dp)
                .size(30.dp)
                .background(Color.White.copy(alpha = 0.2f), CircleShape)
                .padding(2.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The raw level is printed, not the tier, so values above 10 still show their own
                // number.
                Text(
                    text = level.toString(),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
    }
}

/** Glow drawn behind the top-tier badge. */
@Composable
fun NoCellularTooltip() {
    // With no radius or centre given, drawCircle fills the largest circle that fits the canvas.
    // The radial gradient fades from 40% amber at the centre to transparent at the edge.
    Canvas(modifier = Modifier.size(110.dp)) {
        drawCircle(
            brush = Brush.radialGradient(
                listOf(Color(0xFFFFB300).copy(alpha = 0.4f), Color.Transparent),
            ),
        )
    }
}

/** Single-selection option: title plus subtitle, tinted while selected. */
@Composable
fun SelectableOption(
    title: String,
    subtitle: String,
    isSelected: Boolean,
    enabled: Boolean,
    selectionMode: TextAlign,
    onSelection: () -> Unit,
    modifier: Modifier,
) {
    // The tint uses 14% alpha, so the card colour beneath still shows through the selected row.
    val background = if (isSelected) {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
    } else {
        Color.Transparent
    }
    val titleColor = if (isSelected) {
        accentColor()
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.68f)
    }
    val subtitleColor = if (isSelected) {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.82f)
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.52f)
    }
    // The clip comes before the background and clickable, so both the tint and the touch ripple
    // follow the rounded corners. The padding comes after clickable, so the padded margin is still
    // part of the tap area. When enabled is false, taps are ignored but the selected styling still
    // shows.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12))
            .background(background)
            .clickable(enabled = enabled, onClick = onSelection)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalAlignment = if (selectionMode == TextAlign.End) Alignment.End else Alignment.Start,
    ) {
        // Both texts fill the row width so that textAlign has room to act. The column alignment
        // only switches to End for TextAlign.End, so a Center value centres the text while the
        // column stays Start-aligned.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = titleColor,
            textAlign = selectionMode,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
            ),
        )
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = subtitleColor,
            textAlign = selectionMode,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** Speed mode section: header plus a card holding the mode options. */
@Composable
fun SpeedModeSelector(selected: SpeedMode, enabled: Boolean, spawn: (SpeedMode) -> Unit) {
    // Selection is reduced to whether the mode is Fast. Each entry is highlighted when its own
    // Fast-ness matches this flag: a selected Fast highlights only Fast, and a selected non-Fast
    // mode highlights every entry that is not Fast.
    val isFast = selected == SpeedMode.Fast
    // The header and the card are emitted with no wrapping container, so the caller's layout
    // decides how they stack.
    Text(
        text = stringResource(2131427431),
        modifier = Modifier.padding(bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
    )
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.extraLarge,
        colors = CardDefaults.cardColors(containerColor = cardColor()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The row is built inside the card, and each option is given weight 1f inside it, so every
        // SpeedMode entry takes an equal share of the card width in declaration order.
        Row(modifier = Modifier.padding(4.dp)) {
            // Each entry shows its enum name as the title with an empty subtitle, and a tap passes
            // that entry to spawn.
            SpeedMode.entries.forEach { speed ->
                SelectableOption(
                    title = speed.name,
                    subtitle = "",
                    isSelected = (speed == SpeedMode.Fast) == isFast,
                    enabled = enabled,
                    selectionMode = TextAlign.Start,
                    onSelection = { spawn(speed) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/** Label and value laid out in a wrapping row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LabelValueRow(items: String, value: String) {
    // SpaceBetween places the label at the start and the value at the end. If the two do not fit
    // on one line, FlowRow moves the value onto a second line.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = items,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/** Profile screen: reports disconnection through [onDisconnected] and renders the themed body. */
@Composable
fun ProfileScreen(
    onDisconnected: () -> Unit,
    onBack: () -> Unit,
    model: ProfileViewModel = viewModel(),
) {
    // The State object is passed on as it is, without being read here, so only the code that reads
    // it recomposes when the value changes.
    val state = model.state.collectAsState()
    // Keying the effect to the model restarts collection only when the view model instance
    // changes. The collection is cancelled when this composable leaves the composition.
    LaunchedEffect(model) {
        model.events.collect { event ->
            when (event) {
                ProfileEvent.Disconnected -> onDisconnected()
            }
        }
    }
    // Lams.content returns a composable that is invoked right away inside AppTheme, so the body
    // built from the model, onBack and state is drawn with this theme.
    AppTheme {
        // The decompiled scaffold: top bar with the back arrow, the body, the bottom bar and the close-profile dialog.
        Lams.content(ProfileScreen(model, onBack, state))()
    }
}

/** Selectable card with a thicker border while selected. */
@Composable
fun OptionChip(label: String, selected: Boolean, value: Long, onClick: () -> Unit, modifier: Modifier) {
    // When not selected, the outline is shown at 25% alpha, and the border stays 1dp thick instead
    // of 2dp.
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline.copy(alpha = 0.25f)
    }
    // Passing onClick to Surface makes the whole card one clickable element, with the border drawn
    // inside the rounded 20% shape.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = cardColor(),
        border = BorderStroke(if (selected) 2.dp else 1.dp, borderColor),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = label, style = MaterialTheme.typography.titleSmall)
            // The number is shown as its decimal string, without any formatting.
            Text(text = value.toString(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** Wrapping group of option chips spaced 12dp apart. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionChips(group: AppTheme, onSelect: (AppTheme) -> Unit) {
    // The 12dp spacing applies both between chips on a line and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A single chip is emitted for the given group. Its label comes from the group's toString,
        // it is passed selected false and value 0, and a tap hands that same group back to
        // onSelect.
        OptionChip(
            label = group.toString(),
            selected = false,
            value = 0L,
            onClick = { onSelect(group) },
            modifier = Modifier,
        )
    }
}
