/*
 * Joins list items by their string form, with the separator placed only between items.
 */
package text;

import java.util.List;

public final class LineJoiner {

    private final String separator;

    /**
     * The second argument is not stored.
     */
    public LineJoiner(String separator, int unused) {
        this.separator = separator;
    }

    public String join(List<?> parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            // For example, ["a", 1] with ", " gives "a, 1". An empty list gives "".
            if (i > 0) builder.append(separator);
            builder.append(parts.get(i));
        }
        return builder.toString();
    }
}
