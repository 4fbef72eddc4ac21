// Stands in for dagger.internal.MapBuilder under the decompiled name the checked-in component uses: the component
// fills `map` directly, which the real class keeps private.
package util;

import java.util.LinkedHashMap;

/**
 * Unlike dagger's MapBuilder, there is no put or build; only the public map is offered.
 */
public final class MapBuilder {
    @SuppressWarnings("rawtypes")
    public final LinkedHashMap map;

    public MapBuilder(final int expectedSize) {
        this.map = new LinkedHashMap<>(expectedSize);
    }
}
