/*
 * Holds three untyped, mutable slots that callers assign and read directly.
 */
package caches;

public final class CacheGroup {

    public Object first;
    public Object second;
    public Object third;
}
