/*
 * Thin wrapper exposing its ContentInfoImpl through a final field.
 */
package input;

public class ContentInfo {

    public final ContentInfoImpl impl;

    public ContentInfo(ContentInfoImpl impl) {
        this.impl = impl;
    }
}
