// Stand-in for media3's RangedUri: only the members this project calls.
package d2;

public class j_2 {
}
