/*
 * Sequential cursor over a byte array. Position starts at zero and moves forward one byte per
 * read.
 */
package util;

public class ByteReader {

    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        // Masks the byte to 0 to 255. Reading past the end throws ArrayIndexOutOfBoundsException.
        return data[position++] & 0xFF;
    }
}
