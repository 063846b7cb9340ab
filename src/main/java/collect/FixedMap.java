/*
 * Read-only map over a backing map; create builds an insertion-ordered backing map from
 * alternating keys and values. The entry and key views are wrapped as unmodifiable, and the
 * AbstractMap mutators throw UnsupportedOperationException.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FixedMap extends AbstractMap {
    private final Map entries;

    FixedMap(Map entries) {
        this.entries = entries;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableSet(entries.entrySet());
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    public static final FixedMap EMPTY = new FixedMap(Collections.emptyMap());

    public static FixedMap create(int size, Object[] keysAndValues, Object unused) {
        LinkedHashMap entries = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            // Reads the pair at 2i and 2i+1 for each of the first size pairs, so size 2 with
            // {a,1,b,2} gives a=1, b=2. A repeated key keeps its first position but takes the
            // later value.
            entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new FixedMap(entries);
    }

    @Override
    public FixedSet keySet() {
        return new FixedSet(Collections.unmodifiableSet(entries.keySet()));
    }
}
