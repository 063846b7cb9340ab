// Stand-in for recyclerview's view bounds callback: only the members this project calls.
package m4;

import android.view.View;

public interface u1_2 {
    int k(View view);

    int I(View view);

    View G(int index);

    int s();

    int z();
}
