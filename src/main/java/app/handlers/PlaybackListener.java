/*
 * Declares no methods, so implementing it requires no members at all.
 */
package app.handlers;

public interface PlaybackListener {
}
