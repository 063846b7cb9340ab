/*
 * Pairs a sample's time in microseconds with its raw bytes, both fixed at construction.
 */
package subtitle;

public class CueSample {

    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
