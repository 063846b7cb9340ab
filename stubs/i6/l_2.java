// Stand-in for Glide's internal part l_2: only the members this project calls.
package i6;

public final class l_2 {
}
