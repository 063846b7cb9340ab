// Stand-in for media3's RangedUri: only the members this project calls.
package androidx.media3.exoplayer.dash.manifest;

public final class RangedUri {
    public final long start, length;
    public final String referenceUri;

    public RangedUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
