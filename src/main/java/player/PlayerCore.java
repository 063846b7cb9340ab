/*
 * Holds the single PlayerInternal it was constructed with.
 */
package player;

public final class PlayerCore {

    public final PlayerInternal internal;

    public PlayerCore(PlayerInternal internal) {
        this.internal = internal;
    }
}
