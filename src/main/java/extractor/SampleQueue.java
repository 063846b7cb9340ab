/*
 * TrackSink that buffers all sample bytes in memory and records each sample's time, flags and size
 * as a three-element array.
 */
package extractor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import util.ByteReader;

public class SampleQueue implements TrackSink {

    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final ArrayList<long[]> samples = new ArrayList<>();

    @Override
    public void sampleData(ByteReader source, int length) {
        data.write(source.data, source.position, length);
        // Moves the source past the copied bytes, so a caller reusing the data must rewind it.
        source.position += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size) {
        samples.add(new long[] {timeUs, flags, size});
    }
}
