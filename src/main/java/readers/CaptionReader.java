/*
 * Holds the track sinks it receives, stored as a plain Object.
 */
package readers;

import extractor.TrackSink;

public class CaptionReader {

    public final Object outputs;

    public CaptionReader(TrackSink[] outputs) {
        this.outputs = outputs;
    }
}
