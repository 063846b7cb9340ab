// Stand-in for media3's Representation: only the members this project calls.
package androidx.media3.exoplayer.dash.manifest;

import java.util.List;

public class Representation {
    public final List baseUrls;
    private final String cacheKey;

    public Representation(List baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
