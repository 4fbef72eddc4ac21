package app.poll;

import java.util.List;

import collections.EmptyList;
import collections.MapUtils;
import lists.ErrorEntryRegistry;
import pairs.ProgramErrorEntry;

/**
 * Holds constant seed data only and is never instantiated.
 */
public abstract class PollSeeds {
    /** Default option labels. */
    public static final List defaultOptions = ErrorEntryRegistry.listOf(new String[]{"GM", "LFG", "WAGMI", "NGMI"});

    /** Built-in polls keyed by id. */
    public static final Object seedPolls = MapUtils.mapOf(new ProgramErrorEntry[]{
        new ProgramErrorEntry(Long.valueOf(1L), new PollEntry("What's the vibe today?", ErrorEntryRegistry.listOf(new String[]{"GM", "LFG", "WAGMI", "NGMI"}), ErrorEntryRegistry.listOf(new String[]{"ic_vibe_gm", "ic_vibe_lfg", "ic_vibe_wagmi", "ic_vibe_ngmi"}), ErrorEntryRegistry.listOf(new Long[]{Long.valueOf(1L), Long.valueOf(1L), Long.valueOf(2L), Long.valueOf(1L)}), 1781445314L)),
        new ProgramErrorEntry(Long.valueOf(2L), new PollEntry("Coffee or tea?", ErrorEntryRegistry.listOf(new String[]{"Coffee", "Tea", "Both", "Neither"}), EmptyList.INSTANCE, null, null))
    });
}
