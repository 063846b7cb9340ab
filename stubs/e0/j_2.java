// Stand-in for core's TypefaceCompat: only the members this project calls.
package e0;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public class j_2 {
    public static final j_2 a = new j_2();

    public Typeface g(Context context, j0.f_2[] fonts, int style) {
        File file = new File(fonts[0].a.getPath());
        return file.isFile() ? Typeface.create(Typeface.DEFAULT, style) : null;
    }
}
