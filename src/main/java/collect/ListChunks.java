/*
 * Splits a list into consecutive sublists of at most size items, so 5 items with size 2 give
 * [0,1], [2,3] and [4].
 */
package collect;

import java.util.ArrayList;
import java.util.List;

public final class ListChunks {

    public static <T> List<List<T>> chunk(int size, List<T> list) {
        List<List<T>> chunks = new ArrayList<>();
        // The chunks are subList views backed by the original list. size must be positive, or the
        // loop never advances.
        for (int i = 0; i < list.size(); i += size) chunks.add(list.subList(i, Math.min(i + size, list.size())));
        return chunks;
    }
}
