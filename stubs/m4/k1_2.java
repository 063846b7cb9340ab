// Stand-in for recyclerview's ViewHolder: only the members this project calls.
package m4;

public class k1_2 {
}
