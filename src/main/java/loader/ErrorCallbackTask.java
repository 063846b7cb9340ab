/*
 * Runnable that reports a code and then the error's message to a Callback.
 */
package loader;

import callback.Callback;

public final class ErrorCallbackTask implements Runnable {

    private final Callback callback;
    private final Throwable error;
    private final int code;

    public ErrorCallbackTask(Callback callback, Throwable error, int code) {
        this.callback = callback;
        this.error = error;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onResult(code);
        // Sent after the code; a null message is passed on as null.
        callback.onMessage(error.getMessage());
    }
}
