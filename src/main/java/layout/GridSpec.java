/*
 * Uses 4 grid columns when the style ratio is at least 1, otherwise 5.
 */
package layout;

import com.fongmi.android.tv.bean.Style;

public final class GridSpec {

    public static int columns(Style style) {
        return style.getRatio() >= 1 ? 4 : 5;
    }
}
