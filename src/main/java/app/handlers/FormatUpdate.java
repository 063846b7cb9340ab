/*
 * Immutable record pairing a TrackFormat with an int index and an arbitrary payload, all set once
 * in the constructor.
 */
package app.handlers;

import media.TrackFormat;

public final class FormatUpdate {

    public final TrackFormat format;
    public final int index;
    public final Object payload;

    public FormatUpdate(TrackFormat format, int index, Object payload) {
        this.format = format;
        this.index = index;
        this.payload = payload;
    }
}
