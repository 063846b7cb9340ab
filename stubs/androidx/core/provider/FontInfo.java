// Stand-in for core's FontsContractCompat.FontInfo: only the members this project calls.
package androidx.core.provider;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
