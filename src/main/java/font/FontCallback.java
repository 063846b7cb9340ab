package font;

import android.graphics.Typeface;

public abstract class FontCallback {

    public abstract void onLoaded(Typeface typeface);
}
