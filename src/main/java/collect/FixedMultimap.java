/*
 * Freezes a map of FixedListBuilders into a FixedMap of built lists, keeping key order; a null
 * source gives an empty map. get returns the shared empty list for an absent key instead of null.
 */
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FixedMultimap {
    public final FixedMap map;

    public FixedMultimap(Map builders) {
        LinkedHashMap lists = new LinkedHashMap();
        if (builders != null) {
            for (Object entry : builders.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                lists.put(e.getKey(), ((FixedListBuilder) e.getValue()).build());
            }
        }
        map = new FixedMap(lists);
    }

    public FixedList get(Object key) {
        FixedList values = (FixedList) map.get(key);
        return values == null ? ArrayFixedList.EMPTY : values;
    }
}
