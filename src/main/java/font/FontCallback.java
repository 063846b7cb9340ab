/*
 * Stores the most recently loaded Typeface so it can be read later.
 */
package font;

import android.graphics.Typeface;

public class FontCallback {

    public Typeface typeface;

    public void onLoaded(Typeface typeface) {
        this.typeface = typeface;
    }
}
