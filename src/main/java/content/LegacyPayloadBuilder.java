/*
 * PayloadBuilder for releases before Android S: the builder itself is the payload, carrying clip,
 * source, link and extras as fields.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyPayloadBuilder implements PayloadBuilder {

    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Returns itself, so setter calls made after build still change the payload.
        return this;
    }
}
