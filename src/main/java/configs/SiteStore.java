package configs;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

public final class SiteStore {

    public static final SiteStore instance = new SiteStore();

    public List<Site> sites = new ArrayList<>();
    public Site current;

    public List<Site> getSites() {
        return sites;
    }
}
