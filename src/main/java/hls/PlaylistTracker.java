/*
 * Owns one PlaylistState, created with the tracker and never replaced.
 */
package hls;

public final class PlaylistTracker {

    public final PlaylistState state = new PlaylistState();
}
