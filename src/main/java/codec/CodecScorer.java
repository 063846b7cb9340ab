/*
 * Single-method interface that rates a candidate with an int score.
 */
package codec;

public interface CodecScorer {

    int score(Object candidate);
}
