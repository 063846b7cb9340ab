// Stand-in for jsoup's TokeniserState: only the members this project calls.
package kd;

public enum s0_2 {
    Data;

    /** Hands the rest of the markup on as characters, then emits the end-of-file token. */
    public void d(r0_2 tokeniser, a_2 reader) {
        tokeniser.k.text.append(reader.e());
        tokeniser.d = new p0_2(7);
        tokeniser.e = true;
    }
}
