/*
 * Walks a buffer of sized records and sends the qualifying caption bytes to every track sink.
 * consume reads each record's type and size, checks the marker bytes and the "GA94" tag, then
 * consumeGroups copies the counted three-byte entries once per sink, marked as key frames.
 */
package extractor;

import android.media.MediaCodec;

import util.ByteReader;

public final class CaptionData {

    public static void consume(long presentationTimeUs, ByteReader data, TrackSink[] outputs) {
        while (data.bytesLeft() > 1) {
            int type = readSize(data);
            int size = readSize(data);
            // Each record ends at next whatever is parsed inside it, so a malformed body never
            // shifts the following record.
            int next = data.position + size;
            // The size check keeps the marker, the tag at offsets 3 to 6 and the byte at offset 7
            // inside the record.
            if (type == 4 && size >= 8 && data.data[data.position] == (byte) 0xB5
                    && new String(data.data, data.position + 3, 4).equals("GA94") && data.data[data.position + 7] == 3) {
                data.position += 8;
                consumeGroups(presentationTimeUs, data, outputs);
            }
            data.position = next;
        }
    }

    public static void consumeGroups(long presentationTimeUs, ByteReader data, TrackSink[] outputs) {
        int flags = data.readUnsignedByte();
        // When bit 0x40 of the first byte is clear, the record produces no output.
        if ((flags & 0x40) == 0) return;
        data.position++;
        // The low five bits count three-byte entries; flags 0x45 gives 5 × 3 = 15 bytes.
        int size = (flags & 0x1F) * 3;
        int start = data.position;
        for (TrackSink output : outputs) {
            // Rewound for every sink because sinks such as SampleQueue advance the position.
            data.position = start;
            output.sampleData(data, size);
            output.sampleMetadata(presentationTimeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, size);
        }
    }

    /**
     * Sums bytes until one is below 0xFF or the data ends; FF FF 05 gives 255 + 255 + 5 = 515.
     */
    private static int readSize(ByteReader data) {
        int value = 0;
        int b;
        do {
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF && data.bytesLeft() > 0);
        return value;
    }
}
