// Stand-in for media3's SubtitleTranscodingTrackOutput: only the members this project calls.
package androidx.media3.extractor.text;

import extractor.TrackSink;

import media.TrackFormat;

public final class SubtitleTranscodingTrackOutput {
    public final TrackSink delegate;
    public TrackFormat currentFormat;

    public SubtitleTranscodingTrackOutput(TrackSink delegate) {
        this.delegate = delegate;
    }
}
