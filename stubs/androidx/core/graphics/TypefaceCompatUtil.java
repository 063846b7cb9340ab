// Stand-in for core's TypefaceCompatUtil: only the members this project calls.
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class TypefaceCompatUtil {
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Opens the path as a file; core's goes through ContentResolver.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
