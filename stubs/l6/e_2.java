// Stand-in for Glide's internal part e_2: only the members this project calls.
package l6;

public final class e_2 {
}
