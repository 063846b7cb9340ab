/*
 * Looks up a string resource through the context held by ContextHolder.
 */
package utils;

public final class Strings {

    public static String get(int resId) {
        return helper.ContextHolder.getContext().getString(resId);
    }
}
