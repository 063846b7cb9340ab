/*
 * Marker interface with no methods.
 */
package callback;

public interface TaskCallback {
}
