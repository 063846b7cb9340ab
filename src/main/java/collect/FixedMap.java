package collect;

import java.util.AbstractMap;
import java.util.Collections;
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
}
