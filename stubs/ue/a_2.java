// Stand-in for emoji2's metadata list reader: only the members this project calls.
package ue;

import java.nio.ByteBuffer;

public class a_2 {
    public static int C(ByteBuffer buffer) {
        return buffer.remaining();
    }
}
