// Stand-in for viewbinding's ViewBinding: only the members this project calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
