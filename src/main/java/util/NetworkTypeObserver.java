/*
 * Stores the latest network type code, overwriting the previous value under this object's lock.
 */
package util;

public final class NetworkTypeObserver {

    public int networkType;

    public synchronized void updateType(int type) {
        networkType = type;
    }
}
