/*
 * A single mutable untyped slot, shared by reference between holders.
 */
package common;

public final class Wrapper {

    public Object value;
}
