/*
 * Records the last result code, which stays -1 until onResult runs, and the last message;
 * subclasses can override either method.
 */
package callback;

public class Callback {

    public int code = -1;
    public String message;

    public void onResult(int code) {
        this.code = code;
    }

    public void onMessage(String message) {
        this.message = message;
    }
}
