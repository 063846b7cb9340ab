// Stand-in for androidx.fragment's Fragment: only the members this project calls.
package androidx.fragment.app;

import android.content.Intent;
import android.view.View;
import android.os.Bundle;

public class w_2 {
    public void u(int requestCode, int resultCode, Intent data) {
    }

    public View P;
    public x0_2 Y;
    public Bundle n;
}
