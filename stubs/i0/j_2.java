// Stand-in for core's trace compat: only the members this project calls.
package i0;

import java.lang.reflect.Method;

public class j_2 {
    public static Method b;
}
