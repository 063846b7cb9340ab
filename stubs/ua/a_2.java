// Stand-in for Kotlin's reflective addSuppressed holder: only the members this project calls.
package ua;

import java.lang.reflect.Method;

public final class a_2 {
    public static Method a;
}
