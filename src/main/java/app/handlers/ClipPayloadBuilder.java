/*
 * Fills an android.view.ContentInfo.Builder created from a ClipData and a source. The link URI and
 * extras setters pass straight through, and build returns the finished ContentInfo as an Object to
 * callers of PayloadBuilder.
 */
package app.handlers;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import content.PayloadBuilder;

public final class ClipPayloadBuilder implements PayloadBuilder {

    private final ContentInfo.Builder builder;

    public ClipPayloadBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
