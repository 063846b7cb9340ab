package utils;

public final class Strings {

    public static String get(int resId) {
        return u5.ContextHolder.getContext().getString(resId);
    }
}
