// Stand-in for media3's subtitle-transcoding track output: only the members this project calls.
package u3;

import extractor.TrackSink;

import media.TrackFormat;

public final class o_2 {
    public final TrackSink a;
    public TrackFormat h;

    public o_2(TrackSink a) {
        this.a = a;
    }
}
