// Stand-in for Glide's internal part n_2: only the members this project calls.
package g9;

public final class n_2 {
}
