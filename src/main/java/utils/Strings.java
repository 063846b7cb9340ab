package utils;

public final class Strings {

    public static String get(int resId) {
        return u5.d.O().getString(resId);
    }
}
