/*
 * Holds flags given as varargs; a passed array is kept as is, not copied.
 */
package media;

public final class EventFlags {

    public final int[] flags;

    public EventFlags(int... flags) {
        this.flags = flags;
    }
}
