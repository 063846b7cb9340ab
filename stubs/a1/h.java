// Stand-in for androidx ExifInterface: only the members this project calls.
package a1;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class h {
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public h(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public d c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new d(value);
    }
}
