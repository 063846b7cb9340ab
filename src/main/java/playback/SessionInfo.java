/*
 * Immutable pairing of a session identifier with its timeout in milliseconds.
 */
package playback;

public final class SessionInfo {

    public final Object id;
    public final long timeoutMs;

    public SessionInfo(Object id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
