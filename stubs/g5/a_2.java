// Stand-in for viewbinding's ViewBinding: only the members this project calls.
package g5;

import android.view.View;

public interface a_2 {
    View getRoot();
}
