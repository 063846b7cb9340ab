// Stand-in for media3's DashSegmentIndex: only the members this project calls.
package c2;

import d2.j_2;

public interface l_2 {
    Object e();

    boolean x();

    long A();

    long B(long periodDurationUs);

    long C(long timeUs, long periodDurationUs);

    long c(long segmentNum);

    long d(long segmentNum, long periodDurationUs);

    long f(long timeUs, long periodDurationUs);

    long h(long timeUs, long periodDurationUs);

    long p(long timeUs, long periodDurationUs);

    j_2 i(long segmentNum);
}
