/*
 * Draws a poll as a title followed by one row per option. Each row has an animated, partial-width
 * fill behind a radio button, a LabelText call, the option text and its rounded percentage. The
 * card holds no selection state: selectedIndex decides which row is highlighted, and clicks only
 * report an index through onOptionClick.
 */
package app.mascot

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.datastore.PreferenceKeys
import app.protocol.model.Poll

/**
 * Poll results: per-option filled bars (fraction of total votes) with a percentage.
 * Shows the question text above the option lines.
 */
class PollResultsCard(
    private val padding: Dp,
    private val poll: Poll,
    private val highlighted: Boolean,
    private val spacing: Dp,
    private val selectedIndex: Int?,
    private val barSpacing: Dp,
    private val onOptionClick: ((Int) -> Unit)?,
) {
    @Composable operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(padding)) {
            // Setting highlighted selects the smaller titleMedium here and, below, 8 dp instead of
            // 12 dp row padding, which gives a more compact card.
            val base = if (highlighted) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge
            Text(
                text = poll.title,
                style = base.copy(fontWeight = FontWeight.Normal),
            )
            Spacer(modifier = Modifier.height(spacing))
            // Only the label text uses these rounded values; bar widths use the raw fraction, so a
            // label and its bar can differ slightly. This list and totals are indexed by option
            // position, so each needs an entry for every option.
            val percentages = poll.roundedPercentages
            poll.options.forEachIndexed { index, option ->
                val optionImg = poll.optionImageUrls.getOrNull(index)
                // A null index means no row is selected, so every row uses the unselected colors.
                val isSelected = selectedIndex != null && selectedIndex == index
                // Coercing the total to at least 1 avoids division by zero, so with no votes every
                // bar is empty. With totals 3 and 1 out of 4, the fractions are 0.75 and 0.25.
                val total = poll.totalVotes.coerceAtLeast(1L)
                // The value is clamped to 0..1, so a count above totalVotes never draws a bar
                // wider than its row.
                val fraction = (poll.totals[index] / total.toFloat()).coerceIn(0f, 1f)
                val pct = percentages[index]
                // This is called once per option inside the loop, so each row keeps its own
                // animation and slides from its previous width when the counts change.
                val animFraction by animateFloatAsState(
                    targetValue = fraction,
                    label = "poll_progress",
                )
                val highlightBg = if (isSelected) {
                    MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)
                } else {
                    MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                }
                val animatedBg by animateColorAsState(
                    targetValue = highlightBg,
                )
                // Padding placed before clip leaves barSpacing as an untinted gap between rows,
                // while padding placed after background falls inside the rounded, tinted area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = barSpacing)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = animatedBg)
                        .padding(if (highlighted) 8.dp else 12.dp),
                ) {
                    // Filled portion proportional to the option's share of votes
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .wrapContentWidth(Alignment.Start)
                            .fillMaxWidth(fraction = animFraction)
                            .background(
                                color = if (isSelected) {
                                    // Setting wrapContentWidth(Start) before
                                    // fillMaxWidth(animFraction) anchors the bar at the start
                                    // edge. The selected row gets primary at 15 percent, and the
                                    // others get onSurface at 5 percent.
                                    MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
                                } else {
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
                                },
                            ),
                    )
                    // The whole row and the radio button report the same index. Without
                    // onOptionClick a click does nothing, and the highlight moves only when the
                    // caller passes a new selectedIndex.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = {
                                    if (onOptionClick != null) onOptionClick(index)
                                },
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 gives this group all the width left after the percentage label,
                        // which keeps the percentage at the end edge.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(
                                selected = isSelected,
                                onClick = {
                                    if (onOptionClick != null) onOptionClick(index)
                                },
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            LabelText(optionImg, option)

                            // This extra gap is added only for a non-blank image URL, so options
                            // without an image get just the 8 dp gap after the radio button.
                            if (!optionImg.isNullOrBlank()) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            val optionStyle = MaterialTheme.typography.bodyLarge
                            // Setting fill = false lets a short label keep its natural width,
                            // while a long one is capped to the remaining space.
                            Text(
                                modifier = Modifier.weight(1f, fill = false),
                                text = option,
                                style = optionStyle.copy(fontWeight = FontWeight.Normal),
                            )
                        }
                        Text(
                            text = "$pct%",
                            modifier = Modifier.padding(start = 8.dp),
                            style = MaterialTheme.typography.labelLarge.copy(
                                color = if (isSelected) {
                                    PreferenceKeys.accentColor()
                                } else {
                                    MaterialTheme.colorScheme.onSurfaceVariant
                                },
                            ),
                        )
                    }
                }
            }
        }
    }
}
