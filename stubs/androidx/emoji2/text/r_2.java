// Stand-in for emoji2's span check callback: only the members this project calls.
package androidx.emoji2.text;

public interface r_2 {
    boolean q(CharSequence text, int start, int end, y_2 metadata);
}
