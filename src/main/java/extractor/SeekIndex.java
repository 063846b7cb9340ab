/*
 * Maps a presentation time in microseconds to a sample index.
 */
package extractor;

public interface SeekIndex {

    long sampleIndexAt(long presentationTimeUs);
}
