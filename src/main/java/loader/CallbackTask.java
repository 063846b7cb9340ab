/*
 * Runnable that passes a stored result code to a Callback whenever it runs.
 */
package loader;

import callback.Callback;

public final class CallbackTask implements Runnable {

    private final Callback callback;
    private final int code;

    public CallbackTask(Callback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onResult(code);
    }
}
