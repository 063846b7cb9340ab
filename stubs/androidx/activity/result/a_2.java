// Stand-in for androidx.activity's ActivityResult: only the members this project calls.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {

    public final int i;
    public final Intent l;

    public a_2(int i, Intent l) {
        this.i = i;
        this.l = l;
    }
}
