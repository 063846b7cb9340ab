package extractor;

import util.ByteReader;

public interface TrackSink {

    void writeSample(long timeUs, ByteReader data, int size);
}
