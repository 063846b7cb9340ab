// Stand-in for Glide's internal part o_2: only the members this project calls.
package v;

public final class o_2 {
}
