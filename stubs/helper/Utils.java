// Stand-in for the shared helper library's utilities: only the members this project calls.
package helper;

public final class Utils {
    public static void runCommand(String... command) {
        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception ignored) {
        }
    }

    public static void notEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void closeFinally(AutoCloseable closeable, Throwable first) {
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
