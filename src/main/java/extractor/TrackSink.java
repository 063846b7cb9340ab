/*
 * Receives sample bytes from a ByteReader, then per-sample time, flags and size.
 */
package extractor;

import util.ByteReader;

public interface TrackSink {

    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size);
}
