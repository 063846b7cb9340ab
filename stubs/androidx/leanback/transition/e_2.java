// Stand-in for leanback's slide-distance calculator: only the members this project calls.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface e_2 {
    float b(View view);

    Property c();
}
