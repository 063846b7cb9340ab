// Stand-in for the shared helper library's utilities: only the members this project calls.
package hd;

public final class b_2 {
    public static void r(String... command) {
        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception ignored) {
        }
    }

    public static void K(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void c(AutoCloseable closeable, Throwable first) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (first == null) {
                throw closeError instanceof RuntimeException ? (RuntimeException) closeError : new RuntimeException(closeError);
            }
            first.addSuppressed(closeError);
        }
    }
}
