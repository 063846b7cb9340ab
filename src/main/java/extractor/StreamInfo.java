/*
 * Immutable pair holding a sample rate and a sample count.
 */
package extractor;

public class StreamInfo {

    public final int sampleRate;
    public final long sampleCount;

    public StreamInfo(int sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
