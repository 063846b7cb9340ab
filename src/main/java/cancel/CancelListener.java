/*
 * Single-method interface notified through onCancel, which takes no arguments.
 */
package cancel;

public interface CancelListener {

    void onCancel();
}
