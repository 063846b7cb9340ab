/*
 * Process-wide singleton holding the Live list and the Live currently chosen.
 */
package configs;

import com.fongmi.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;

public final class ConfigStore {

    public static final ConfigStore instance = new ConfigStore();

    public final List<Live> items = new ArrayList<>();
    public Live current;

    /**
     * Returns the backing list itself, so callers' changes alter the shared store.
     */
    public List<Live> getItems() {
        return items;
    }

    public Live getCurrent() {
        return current;
    }
}
