// Stand-in for core's TypefaceCompat: only the members this project calls.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontInfo;

import java.io.File;

public class TypefaceCompat {
    public static final TypefaceCompat impl = new TypefaceCompat();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        File file = new File(fonts[0].uri.getPath());
        // Returns a default typeface, never the file's own font.
        return file.isFile() ? Typeface.create(Typeface.DEFAULT, style) : null;
    }
}
