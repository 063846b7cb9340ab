// Stand-in for the app library's comparators: only the members this project calls.
package c2;

import java.io.File;
import java.util.Comparator;

public final class a_2 implements Comparator {
    public a_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
