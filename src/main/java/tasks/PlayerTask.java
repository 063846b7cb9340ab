/*
 * Wraps a single PlayerCore reference, fixed at construction.
 */
package tasks;

import player.PlayerCore;

public final class PlayerTask {

    public final PlayerCore player;

    public PlayerTask(PlayerCore player) {
        this.player = player;
    }
}
