/*
 * Immutable event carrying one integer type for its receivers.
 */
package event;

public final class RefreshEvent {

    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
