/*
 * Extractor that holds subtitle samples with their parser and format, and writes each sample whole
 * to its output sink.
 */
package subtitle;

import android.media.MediaCodec;

import java.util.ArrayList;

import extractor.StreamExtractor;
import extractor.TrackSink;

import media.TrackFormat;

import util.ByteReader;

public class CueExtractor extends StreamExtractor {

    public final ArrayList<CueSample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;
    public TrackSink output;

    /**
     * Writes the sample bytes before the metadata and marks every sample as a key frame; output
     * must be set before this is called.
     */
    public void writeSample(CueSample sample) {
        output.sampleData(new ByteReader(sample.data), sample.data.length);
        output.sampleMetadata(sample.timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, sample.data.length);
    }

    public CueParser parser;
    public TrackFormat format;

    public CueExtractor(CueParser parser, TrackFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
