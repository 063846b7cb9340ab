// Stand-in for emoji2's emoji metadata: only the members this project calls.
package androidx.emoji2.text;

public class y_2 {
    public int c;
}
