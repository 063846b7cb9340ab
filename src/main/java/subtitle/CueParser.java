/*
 * Holds the MIME type a subtitle parser was built for.
 */
package subtitle;

public class CueParser {

    public final String mimeType;

    public CueParser(String mimeType) {
        this.mimeType = mimeType;
    }
}
