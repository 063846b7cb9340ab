// Stand-in for androidx.exifinterface's ExifInterface: only the members this project calls.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifInterface {
    public final ByteOrder exifByteOrder = ByteOrder.BIG_ENDIAN;
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream stream) throws IOException {
        exif = new android.media.ExifInterface(stream);
    }

    public ExifAttribute getExifAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }

    public static final class ExifAttribute {
        private final String value;

        public ExifAttribute(String value) {
            this.value = value;
        }

        public int getIntValue(ByteOrder order) {
            // Ignores the byte order and parses the text; androidx decodes raw bytes with it.
            return Integer.parseInt(value.trim());
        }
    }
}
