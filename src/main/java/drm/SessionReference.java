/*
 * Links a dispatcher to a SessionManager; the session starts null and released starts false.
 */
package drm;

public final class SessionReference {

    public final SessionManager manager;
    public final Object dispatcher;
    public SessionManager.Session session;
    public boolean released;

    public SessionReference(SessionManager manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
