// Stand-in for androidx ExifInterface's attribute: only the members this project calls.
package a1;

import java.nio.ByteOrder;

public final class d {
    private final String value;

    public d(String value) {
        this.value = value;
    }

    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
