// Stand-in for jsoup's NodeVisitor: only the members this project calls.
package ld;

import jd.o_2;

public interface t_2 {
    void o(o_2 node, int depth);

    void m(o_2 node, int depth);
}
