/*
 * Draws one of two composable bodies, chosen by kind, when called as a two-argument function with
 * a composer and changed flags. Each branch first checks the changed flags and composer.x(); when
 * that check passes, the branch does nothing but call K(). Otherwise it emits nested layout
 * levels. Each level is opened by T(), then given its measure policy, composition locals, key hash
 * and modifier through M.d_2.Q, and closed by p(true). Its children are emitted between those
 * calls. The non-zero kind nests a wrapper, a header row and a weighted text column, then hands
 * content and the highlighted flag to ExpandedListContent behind the expanded flag.
 */
package app.mascot

import J.C0_2
import J.c0_2
import J.c1_2
import J.v1_2
import J.w1_2
import M.g1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import layout.LayoutWeightElement
import app.vote.PollHistoryContent as ExpandedListContent
import java.util.ArrayList
import t.j0_2

/**
 * Composable body shared by two layouts chosen by kind: 0 draws a status row whose content must be
 * a String, any other value draws a titled header over an animated list whose content must be a
 * List<Poll> (past polls; highlighted while they load).
 */
class ExpandableItemContent(val expanded: Boolean, val highlighted: Boolean, val content: Any, val kind: Int) :
  Function2<Any?, Any?, Any> {

  /**
   * Both branches cast composerArg to M.m_2 and changedArg to Number, so passing any other types
   * throws ClassCastException; the result is always Unit.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any {
    val isHighlighted = highlighted
    // Every modifier below in both branches is built from this same base value.
    val baseModifier = Y.l_2.a

    // Only 0 selects the status row; every other value, negative ones included, takes the header
    // and list branch.
    when (kind) {
      0 -> {
        val composer = composerArg as M.m_2
        val changed: Int = (changedArg as Number).toInt()
        // The body is skipped only when the low two bits of changed equal 2 and composer.x() is
        // true; for changed = 6, 6 and 3 gives 2, so the outcome then depends on x().
        if ((changed and 3) != 2 || !(composer as M.q_2).x()) {
          val isExpanded = expanded

          // Status row: optional leading indicator followed by the message
          val modifier: Modifier = androidx.compose.foundation.layout.c_2.h(
            baseModifier,
            if (isExpanded) 12f else 16f,
            if (isExpanded) 10f else 16f,
          )

          val alignment: Alignment.Vertical = Y.b_2.n
          val rowMeasure: MeasurePolicy = j0_2.b(t.j_2.a, alignment, composer, 0x30)

          val composerImpl = composer as M.q_2
          // The hash and local map are read before T() and written afterwards through M.d_2.Q and
          // C.e_2.v.
          val currentCompositeKeyHash: Int = composerImpl.P
          val currentCompositionLocalMap: CompositionLocalMap = composerImpl.m()

          val materializedModifier: Modifier = Y.a_2.d(composer, modifier)
          val constructor: x0.i_2 = x0.j_2.b

          composerImpl.T()

          // When O is set, the constructor goes to l(); otherwise c0() runs. The Q calls that
          // follow run in both cases.
          if (composerImpl.O) {
            composerImpl.l(constructor)
          } else {
            composerImpl.c0()
          }

          M.d_2.Q(x0.j_2.f, composer, rowMeasure)
          M.d_2.Q(x0.j_2.e, composer, currentCompositionLocalMap)

          val setCompositeKeyHash: x0.h_2 = x0.j_2.g
          // The hash goes through C.e_2.v only when O is set or when G() no longer equals the hash
          // read before T().
          if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
            C.e_2.v(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
          }

          M.d_2.Q(x0.j_2.d, composer, materializedModifier)

          // This P key is closed by p(false) right after the optional indicator, so the indicator
          // calls stay inside that pair whether or not they run.
          composerImpl.P(-1863337445)

          // Highlighted rows skip both the indicator and the spacer, so the row then holds only
          // the text.
          if (!isHighlighted) {
            val indicatorModifier: Modifier =
              androidx.compose.foundation.layout.d_2.j(baseModifier, if (isExpanded) 14f else 16f)
            // The indicator gets 14 when expanded and 16 otherwise, and the spacer gets 10 or 12
            // on the same condition.
            C0_2.a(indicatorModifier, 0L, 2f, 0L, 0, composer, 0x180, 0b11010)
            val spacerModifier: Modifier = androidx.compose.foundation.layout.d_2.m(if (isExpanded) 10f else 12f)
            t.b_2.b(composer, spacerModifier)
          }

          composerImpl.p(false)

          // Each style alternative wraps its typography read in its own P key and p(false).
          // Expanded reads field l of v1_2, and collapsed reads field k.
          val textStyle: C0.M_2 = if (isExpanded) {
            composerImpl.P(-1928530158)
            val localTypography: g1_2 = w1_2.a
            val expandedStyle: C0.M_2 = (composerImpl.k(localTypography) as v1_2).l
            composerImpl.p(false)
            expandedStyle
          } else {
            composerImpl.P(-1928450767)
            val localTypography: g1_2 = w1_2.a
            val collapsedStyle: C0.M_2 = (composerImpl.k(localTypography) as v1_2).k
            composerImpl.p(false)
            collapsedStyle
          }

          // The color follows highlighted, not expanded: highlighted reads field z of J.H, and
          // otherwise field d.
          val tintColor: Long = if (isHighlighted) {
            composerImpl.P(-1928337462)
            val localColors: g1_2 = J.J_2.a
            val highlightedColor: Long = (composerImpl.k(localColors) as J.H).z
            composerImpl.p(false)
            highlightedColor
          } else {
            composerImpl.P(-1928250104)
            val localColors: g1_2 = J.J_2.a
            val defaultColor: Long = (composerImpl.k(localColors) as J.H).d
            composerImpl.p(false)
            defaultColor
          }

          // Content is cast to String here, so kind 0 with any other content throws
          // ClassCastException at this call.
          c1_2.b(
            content as String,
            null,
            tintColor,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            textStyle,
            composer,
            0,
            0,
            65530,
          )

          // This p(true) matches the single T() of this branch. It comes after the text so that
          // the text, like the indicator, is emitted between them.
          composerImpl.p(true)
        } else {
          (composer as M.q_2).K()
        }
      }

      else -> {
        // This branch makes three nested T() calls: the outer wrapper, the header row and the
        // weighted text column. They close in reverse order with p(true): after the subtitle,
        // after the icon and after the list call.
        val composer = composerArg as M.m_2
        val changed: Int = (changedArg as Number).toInt()

        if ((changed and 3) != 2 || !(composer as M.q_2).x()) {
          // The wrapper gets a single value of 16 from c_2.g, unlike the two-value call in kind 0.
          val wrapperModifier: Modifier = androidx.compose.foundation.layout.c_2.g(baseModifier, 16f)
          val wrapperSpacing: Arrangement.Vertical = t.j_2.c
          val wrapperAlignment: Alignment.Horizontal = Y.b_2.p
          val wrapperMeasure: MeasurePolicy = t.t_2.a(wrapperSpacing, wrapperAlignment, composer, 0)

          val composerImpl = composer as M.q_2
          val currentCompositeKeyHash: Int = composerImpl.P
          val currentCompositionLocalMap: CompositionLocalMap = composerImpl.m()

          val wrapperMaterialized: Modifier = Y.a_2.d(composer, wrapperModifier)
          // The constructor and the setter values read below are fetched once and reused by both
          // nested levels that follow.
          val constructor: x0.i_2 = x0.j_2.b

          composerImpl.T()

          if (composerImpl.O) {
            composerImpl.l(constructor)
          } else {
            composerImpl.c0()
          }

          val setMeasurePolicy: x0.h_2 = x0.j_2.f
          M.d_2.Q(setMeasurePolicy, composer, wrapperMeasure)
          val setCompositionLocalMap: x0.h_2 = x0.j_2.e
          M.d_2.Q(setCompositionLocalMap, composer, currentCompositionLocalMap)

          val setCompositeKeyHash: x0.h_2 = x0.j_2.g
          if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
            C.e_2.v(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
          }

          val setModifier: x0.h_2 = x0.j_2.d
          M.d_2.Q(setModifier, composer, wrapperMaterialized)

          // Header row holding the texts and the expand icon
          val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
          val rowMeasure: MeasurePolicy = j0_2.b(t.j_2.g, Y.b_2.n, composer, 54)
          // Each nested level reads its own hash and local map after the previous level's Q calls,
          // so these values are not shared between levels.
          val currentCompositeKeyHash2: Int = composerImpl.P
          val currentCompositionLocalMap2: CompositionLocalMap = composerImpl.m()

          val rowMaterialized: Modifier = Y.a_2.d(composer, rowModifier)

          composerImpl.T()

          if (composerImpl.O) {
            composerImpl.l(constructor)
          } else {
            composerImpl.c0()
          }

          M.d_2.Q(setMeasurePolicy, composer, rowMeasure)
          M.d_2.Q(setCompositionLocalMap, composer, currentCompositionLocalMap2)

          if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash2) {
            C.e_2.v(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
          }

          M.d_2.Q(setModifier, composer, rowMaterialized)

          // Weight is the constant 1.0, so the positive check passes. LayoutWeightElement with
          // fill set to true lets the text column take the row width left after the icon.
          val weight: Float = 1.0f
          if (weight <= 0.0f) {
            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
          }

          val textsModifier = LayoutWeightElement(weight, true)

          // Reuses the wrapper's spacing and alignment, so title and subtitle stack the same way
          // the header and list do.
          val textsMeasure: MeasurePolicy = t.t_2.a(wrapperSpacing, wrapperAlignment, composer, 0)
          val currentCompositeKeyHash3: Int = composerImpl.P
          val currentCompositionLocalMap3: CompositionLocalMap = composerImpl.m()

          val textsMaterialized: Modifier = Y.a_2.d(composer, textsModifier)

          composerImpl.T()

          if (composerImpl.O) {
            composerImpl.l(constructor)
          } else {
            composerImpl.c0()
          }

          M.d_2.Q(setMeasurePolicy, composer, textsMeasure)
          M.d_2.Q(setCompositionLocalMap, composer, currentCompositionLocalMap3)

          if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash3) {
            C.e_2.v(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, setCompositeKeyHash)
          }

          M.d_2.Q(setModifier, composer, textsMaterialized)

          // Title and subtitle come from fixed string resource ids read through e0.e_2.W, so their
          // text never depends on content or kind.
          val titleRes: Int = 0x7f0b0081
          val title: String = e0.e_2.W(composer, titleRes)

          val localTypography: g1_2 = w1_2.a
          // The title style starts from typography field h and overrides only the weight, with
          // SemiBold; the remaining arguments are zero or null.
          val titleStyle: C0.M_2 = C0.M_2.a(
            (composerImpl.k(localTypography) as v1_2).h,
            0L,
            0L,
            FontWeight.SemiBold,
            null,
            0L,
            0L,
            null,
            16777211,
          )
          c1_2.b(
            title,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            0,
            0,
            65534,
          )

          val subtitleRes: Int = 0x7f0b007f
          val subtitle: String = e0.e_2.W(composer, subtitleRes)
          // The subtitle reuses typography field l and takes its color from field s of J.H, while
          // the title passes 0L for color.
          val subtitleStyle: C0.M_2 = (composerImpl.k(localTypography) as v1_2).l
          val subtitleColor: Long = (composerImpl.k(J.J_2.a) as J.H).s
          c1_2.b(
            subtitle,
            null,
            subtitleColor,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            subtitleStyle,
            composer,
            0,
            0,
            65530,
          )

          // Closes the text column before the icon, so the icon is emitted as the next child of
          // the header row, beside the texts.
          composerImpl.p(true)

          val isExpanded = expanded
          // Declared without a value; each branch below assigns it exactly once.
          val icon: l0.f

          // Icon vectors are built on first use and cached
          if (isExpanded) {
            // This cache is a static field shared by all instances. The path runs from (12,8) to
            // (6,14), back 1.41 each way to (7.41,15.41), then to (12,10.83), by (4.59,4.58) to
            // (16.59,15.41), to (18,14), and then closes.
            var imageVector = p0.c_2.d
            if (imageVector == null) {
              val builder = l0.e_2(
                "Filled.ExpandLess",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 96,
              )
              val defaultFillType = l0.G.a
              val fill = app.colorspace.V_2(f0.t_2.b)
              val path = ArrayList<Any>(32)
              path.add(PathNode.MoveTo(12f, 8f))
              path.add(PathNode.RelativeLineTo(-6f, 6f))
              path.add(PathNode.RelativeLineTo(1.41f, 1.41f))
              path.add(PathNode.LineTo(12f, 10.83f))
              path.add(PathNode.RelativeLineTo(4.59f, 4.58f))
              path.add(PathNode.LineTo(18f, 14f))
              path.add(l0.j_2.c)
              l0.e_2.a(builder, path, fill)
              imageVector = builder.b()
              p0.c_2.d = imageVector
            }
            icon = imageVector
          } else {
            // The collapsed icon has its own cache field. Its path runs from (16.59,8.59) through
            // (12,13.17) and (7.41,8.59) to (6,10), then by (6,6) to (12,16) and by (6,-6) to
            // (18,10) before closing.
            var imageVector = L2.b_2.b
            if (imageVector == null) {
              val builder = l0.e_2(
                "Filled.ExpandMore",
                24f, 24f,
                24f, 24f,
                0L, 0, false, 96,
              )
              val defaultFillType = l0.G.a
              val fill = app.colorspace.V_2(f0.t_2.b)
              val path = ArrayList<Any>(32)
              path.add(PathNode.MoveTo(16.59f, 8.59f))
              path.add(PathNode.LineTo(12f, 13.17f))
              path.add(PathNode.LineTo(7.41f, 8.59f))
              path.add(PathNode.LineTo(6f, 10f))
              path.add(PathNode.RelativeLineTo(6f, 6f))
              path.add(PathNode.RelativeLineTo(6f, -6f))
              path.add(l0.j_2.c)
              l0.e_2.a(builder, path, fill)
              imageVector = builder.b()
              L2.b_2.b = imageVector
            }
            icon = imageVector
          }

          c0_2.a(
            icon,
            null,
            null,
            w2.y_2.G(composer),
            composer,
            0x30,
            0b100,
          )

          // Closes the header row, so the list call that follows is a sibling of the header inside
          // the wrapper.
          composerImpl.p(true)

          // Expanded is passed first, so toggling it drives this animated call. The list body
          // receives highlighted and the content cast to List of Poll; that cast checks only that
          // content is a List, not the type of its elements.
          androidx.compose.animation.a_2.c(
            isExpanded,
            null,
            m.C_2.a(null, 15),
            m.C_2.d(null, 15),
            null,
            U.b_2.b(
              1239316953,
              ExpandedListContent(content as List<app.protocol.model.Poll>, isHighlighted),
              composer,
            ),
            composer,
            1600518,
          )

          // Closes the outer wrapper opened at the start of this branch.
          composerImpl.p(true)
        } else {
          (composer as M.q_2).K()
        }
      }
    }

    // Both branches, skipped or not, reach this return.
    return Unit
  }
}
