package app.handlers;

import app.handlers.a_2;
import app.handlers.t_2;

import java.util.HashMap;

import p2.g0_2;

import q1.x_2;

import u9.h0;

/**
 * Either adds a count and a byte total to a session's tallies, or writes a
 * sample to a muxer with a time offset and extra flags.
 */
public final class ByteCounter implements q1.o_2, q1.h {

    public final Object owner;
    public final int count;
    public final long bytes;

    public ByteCounter(a_2 eventTime, int frameCount, long byteCount, long timestamp) {
        this.owner  = eventTime;
        this.count  = frameCount;
        this.bytes  = byteCount;
    }

    /**
     * This form reuses bytes for the time offset and count for the flags.
     */
    public ByteCounter(u3.o_2 muxer, long timeOffset, int flags) {
        this.owner  = muxer;
        this.bytes  = timeOffset;
        this.count  = flags;
    }

    @Override
    public final void invoke(Object p0) {
        a_2 eventTime = (a_2) this.owner;
        t_2 session = (t_2) p0;
        HashMap<String, Long> keyCounts = session.h;
        HashMap<String, Long> keyBytes = session.i;

        // Events without a period are not tallied.
        g0_2 period = eventTime.d;
        if (period != null) {
            // Tallies are kept per key built from eventTime.b and the period. A new key starts
            // from 0; for example, 1000 bytes and 3 plus 500 and 2 gives 1500 and 5.
            String key = session.c.c(eventTime.b, period);
            Long prevBytes = (Long) keyBytes.get(key);
            long prevByteCount = prevBytes == null ? 0 : prevBytes;
            Long prevKeys = (Long) keyCounts.get(key);
            long prevKeyCount = prevKeys == null ? 0 : prevKeys;
            keyBytes.put(key, prevByteCount + bytes);
            keyCounts.put(key, prevKeyCount + count);
        }
    }

    @Override
    public void accept(Object p0) {
        u3.o_2 muxer = (u3.o_2) this.owner;
        u3.a_2 sampleInfo = (u3.a_2) p0;

        q1.c_2.n(muxer.h);
        // Encode the entries and hand them to the output as one sample.
        h0 entries = sampleInfo.a;
        byte[] payload = o5.b_2.t(sampleInfo.c, entries);
        x_2 dataBuffer = muxer.c;
        dataBuffer.getClass();
        dataBuffer.I(payload.length, payload);
        // The payload is written before the sample is announced, and both use the same length.
        muxer.a.b(dataBuffer, payload.length, 0);
        // Without a sample time only the stored offset is used; otherwise the sample time
        // is shifted by the output's offset, or by the stored one when that is unset.
        long sampleTime;
        // This value is media3's time-unset marker. With offset 1000 and sample time 500, an unset
        // s_3 gives 1500; s_3 = 2000 gives 2500.
        if (sampleInfo.b == -9223372036854775807L) {
            boolean unset = muxer.h.s_3 == Long.MAX_VALUE;
            q1.c_2.m(unset);
            sampleTime = this.bytes;
        } else if (muxer.h.s_3 == Long.MAX_VALUE) {
            sampleTime = this.bytes + sampleInfo.b;
        } else {
            sampleTime = muxer.h.s_3 + sampleInfo.b;
        }
        // The lowest flag bit is always set on top of the stored flags.
        muxer.a.a(sampleTime, this.count | 1, payload.length, 0, null);
    }
}
