// Stand-in for androidx.fragment's Fragment: only the members this project calls.
package androidx.fragment.app;

import android.content.Intent;

public class w_2 {
    public void u(int requestCode, int resultCode, Intent data) {
    }
}
