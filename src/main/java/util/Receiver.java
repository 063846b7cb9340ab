/*
 * Single-method callback that takes one object to act on.
 */
package util;

public interface Receiver {

    void accept(Object consumer);
}
