/*
 * Collects a link URI and extras; build() then returns an untyped payload.
 */
package content;

import android.net.Uri;
import android.os.Bundle;

public interface PayloadBuilder {

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
