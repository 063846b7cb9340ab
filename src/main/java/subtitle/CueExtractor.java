package subtitle;

import java.util.ArrayList;

import extractor.TrackSink;

import util.ByteReader;

public class CueExtractor {

    public final ArrayList<CueSample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;
    public TrackSink output;

    public void writeSample(CueSample sample) {
        output.sampleData(new ByteReader(sample.data), sample.data.length);
        output.sampleMetadata(sample.timeUs, 1, sample.data.length);
    }
}
