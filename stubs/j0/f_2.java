// Stand-in for core's FontInfo: only the members this project calls.
package j0;

import android.net.Uri;

public class f_2 {
    public final Uri a;
    public final int e;

    public f_2(Uri a, int e) {
        this.a = a;
        this.e = e;
    }
}
