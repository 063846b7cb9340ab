// Stand-in for leanback's SlideKitkat.CalculateSlide: only the members this project calls.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface CalculateSlide {
    float getHere(View view);

    Property getProperty();
}
