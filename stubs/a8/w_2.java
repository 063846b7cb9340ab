// Stand-in for Glide's internal part w_2: only the members this project calls.
package a8;

public final class w_2 {
}
