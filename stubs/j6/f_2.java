// Stand-in for Glide's internal part f_2: only the members this project calls.
package j6;

public final class f_2 {
}
