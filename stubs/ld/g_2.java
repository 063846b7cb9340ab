// Stand-in for jsoup's QueryParser: only the members this project calls.
package ld;

public final class g_2 {
    public final String a;

    public g_2(String query, int position, boolean nested) {
        a = query;
    }
}
