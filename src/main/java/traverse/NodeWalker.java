/*
 * Callback that visits a markup node together with an int depth.
 */
package traverse;

import markup.MarkupNode;

public interface NodeWalker {

    void visit(MarkupNode node, int depth);
}
