/*
 * Forwards a message to Notice.show, which shows it as a short toast.
 */
package notice;

import notices.Notice;

public final class Toaster {

    public static void show(String message) {
        Notice.show(message);
    }
}
