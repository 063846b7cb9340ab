/*
 * Process-wide list of sites with a separately held home site.
 */
package sites;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

public class SiteRegistry {

    public static final SiteRegistry instance = new SiteRegistry();

    public final List<Site> sites = new ArrayList<>();
    public Site homeSite;

    /**
     * Searches the list by key. When nothing matches, it returns a new empty Site, never null, and
     * does not add it to the list.
     */
    public Site getSite(String key) {
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return new Site();
    }
}
