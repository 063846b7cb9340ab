// Stand-in for emoji2's MetadataListReader: only the members this project calls.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class MetadataListReader {
    public static int read(ByteBuffer buffer) {
        // Parses nothing and returns the bytes left, not emoji2's metadata list.
        return buffer.remaining();
    }
}
