/*
 * Callback that receives a chunk of data stamped with a presentation time in microseconds.
 */
package streams;

import util.ByteReader;

public interface TimedInput {

    void consume(long presentationTimeUs, ByteReader data);
}
