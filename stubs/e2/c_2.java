// Stand-in for media3's download task manager: only the members this project calls.
package e2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<e_2> n = new ArrayList<>();

    public void e(Object result) {
        for (e_2 task : n) {
            task.i = result;
        }
    }
}
