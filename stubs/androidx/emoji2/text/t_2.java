// Stand-in for emoji2's font request metadata loader: only the members this project calls.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.DefaultFactory;
import n4.a0_2;

public class t_2 {
    public final Object n = new Object();
    public final Context i_2;
    public final DefaultFactory m = new DefaultFactory(0);
    public final File font;
    public a0_2 r;

    public t_2(Context context, File font, a0_2 loader) {
        this.i_2 = context;
        this.font = font;
        this.r = loader;
    }

    public androidx.core.provider.FontInfo c() {
        return new androidx.core.provider.FontInfo(Uri.fromFile(font), font.isFile() ? 0 : 1);
    }

    public void b() {
        synchronized (n) {
            r = null;
        }
    }
}
