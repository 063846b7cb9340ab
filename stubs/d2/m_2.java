// Stand-in for the media library's Representation: only the members this project calls.
package d2;

import java.util.List;

public class m_2 {
    public final List l;
    private final String cacheKey;

    public m_2(List baseUrls, String cacheKey) {
        l = baseUrls;
        this.cacheKey = cacheKey;
    }

    public String a() {
        return cacheKey;
    }
}
