// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: only the members this project calls.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.DefaultFactory;

public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final DefaultFactory fontProviderHelper = new DefaultFactory(0);
    public final File font;
    public MetadataRepoLoaderCallback callback;

    public FontRequestMetadataLoader(Context context, File font, MetadataRepoLoaderCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    public androidx.core.provider.FontInfo retrieveFontInfo() {
        // Describes a local file, code 0 if present else 1; emoji2's queries a font provider
        // instead.
        return new androidx.core.provider.FontInfo(Uri.fromFile(font), font.isFile() ? 0 : 1);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
