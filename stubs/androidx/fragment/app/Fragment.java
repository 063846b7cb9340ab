// Stand-in for androidx.fragment's Fragment: only the members this project calls.
package androidx.fragment.app;

import android.view.View;

public class Fragment {

    public View P;
}
