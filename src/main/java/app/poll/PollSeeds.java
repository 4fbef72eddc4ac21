/*
 * Fixed sample data: four default option labels and a map of two built-in polls keyed by id. Poll
 * 1 gives a question, labels, icon names, four counts and a number. Poll 2 gives an empty list and
 * two nulls in those last places, so PollEntry consumers must accept both forms.
 */
package app.poll;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class PollSeeds {
    /** Default option labels. */
    public static final List<String> defaultOptions = CollectionsKt.listOf(new String[]{"GM", "LFG", "WAGMI", "NGMI"});

    /** Built-in polls keyed by id. */
    public static final Map<Long, PollEntry> seedPolls = MapsKt.mapOf(new Pair[]{
        new Pair(Long.valueOf(1L), new PollEntry("What's the vibe today?", CollectionsKt.listOf(new String[]{"GM", "LFG", "WAGMI", "NGMI"}), CollectionsKt.listOf(new String[]{"ic_vibe_gm", "ic_vibe_lfg", "ic_vibe_wagmi", "ic_vibe_ngmi"}), CollectionsKt.listOf(new Long[]{Long.valueOf(1L), Long.valueOf(1L), Long.valueOf(2L), Long.valueOf(1L)}), 1781445314L)),
        new Pair(Long.valueOf(2L), new PollEntry("Coffee or tea?", CollectionsKt.listOf(new String[]{"Coffee", "Tea", "Both", "Neither"}), CollectionsKt.emptyList(), null, null))
    });
}
