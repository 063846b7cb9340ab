// Stand-in for Glide's internal part a_2: only the members this project calls.
package j6;

public final class a_2 {
}
