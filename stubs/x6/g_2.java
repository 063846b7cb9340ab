// Stand-in for Glide's internal part g_2: only the members this project calls.
package x6;

public final class g_2 {
}
