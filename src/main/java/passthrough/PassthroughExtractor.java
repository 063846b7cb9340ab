/*
 * StreamExtractor subclass that only holds the fixed track format passed to its constructor.
 */
package passthrough;

import extractor.StreamExtractor;

import media.TrackFormat;

public class PassthroughExtractor extends StreamExtractor {

    public final TrackFormat format;

    public PassthroughExtractor(TrackFormat format) {
        this.format = format;
    }
}
