package app.handlers;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.SubtitleTranscodingTrackOutput;

import collect.ImmutableItems;

import encoding.CueEncoder;

import java.util.HashMap;

import source.PeriodId;

import subtitle.TimedCues;

import util.ByteReader;
import util.ListenerEvent;
import util.Receiver;

/**
 * Either adds a count and a byte total to a session's tallies, or writes a
 * sample to a track output with a time offset and extra flags.
 */
public final class ByteCounter implements ListenerEvent, Receiver {

    public final Object owner;
    public final int count;
    public final long bytes;

    public ByteCounter(SampleKey eventTime, int frameCount, long byteCount, long timestamp) {
        this.owner  = eventTime;
        this.count  = frameCount;
        this.bytes  = byteCount;
    }

    /**
     * This form reuses bytes for the time offset and count for the flags.
     */
    public ByteCounter(SubtitleTranscodingTrackOutput output, long timeOffset, int flags) {
        this.owner  = output;
        this.bytes  = timeOffset;
        this.count  = flags;
    }

    @Override
    public final void invoke(Object target) {
        SampleKey eventTime = (SampleKey) this.owner;
        MetricsCollector collector = (MetricsCollector) target;
        HashMap<String, Long> keyCounts = collector.keyCounts;
        HashMap<String, Long> keyBytes = collector.keyBytes;

        // Events without a period are not tallied.
        PeriodId period = eventTime.periodId;
        if (period != null) {
            // Tallies are kept per key built from eventTime.timeline and the period. A new key starts
            // from 0; for example, 1000 bytes and 3 plus 500 and 2 gives 1500 and 5.
            String key = collector.sessionTracker.sessionIdFor(eventTime.timeline, period);
            Long prevBytes = keyBytes.get(key);
            long prevByteCount = prevBytes == null ? 0 : prevBytes;
            Long prevKeys = keyCounts.get(key);
            long prevKeyCount = prevKeys == null ? 0 : prevKeys;
            keyBytes.put(key, prevByteCount + bytes);
            keyCounts.put(key, prevKeyCount + count);
        }
    }

    @Override
    public void accept(Object value) {
        SubtitleTranscodingTrackOutput output = (SubtitleTranscodingTrackOutput) this.owner;
        TimedCues sampleInfo = (TimedCues) value;

        Assertions.checkNotNull(output.currentFormat);
        // Encode the entries and hand them to the output as one sample.
        ImmutableItems entries = sampleInfo.cues;
        byte[] payload = CueEncoder.encode(sampleInfo.durationUs, entries);
        ByteReader dataBuffer = new ByteReader(payload);
        // The payload is written before the sample is announced, and both use the same length.
        output.delegate.sampleData(dataBuffer, payload.length);
        // Without a sample time only the stored offset is used; otherwise the sample time
        // is shifted by the output's offset, or by the stored one when that is unset.
        long sampleTime;
        // This value is media3's time-unset marker. With offset 1000 and sample time 500, an unset
        // subsampleOffsetUs gives 1500; subsampleOffsetUs = 2000 gives 2500.
        if (sampleInfo.startTimeUs == -9223372036854775807L) {
            boolean unset = output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE;
            Assertions.checkState(unset);
            sampleTime = this.bytes;
        } else if (output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE) {
            sampleTime = this.bytes + sampleInfo.startTimeUs;
        } else {
            sampleTime = output.currentFormat.subsampleOffsetUs + sampleInfo.startTimeUs;
        }
        // The lowest flag bit is always set on top of the stored flags.
        output.delegate.sampleMetadata(sampleTime, this.count | 1, payload.length);
    }
}
