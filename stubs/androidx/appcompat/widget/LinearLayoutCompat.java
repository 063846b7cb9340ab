// Stand-in for androidx.appcompat's LinearLayoutCompat: only the members this project calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout; androidx's LinearLayoutCompat extends ViewGroup.
 */
public class LinearLayoutCompat extends LinearLayout {

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
