// Stand-in for media3's PlayerView: only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {

    public final ImageView artwork;

    public PlayerView(Context context) {
        super(context);
        // Builds the artwork view in code; media3 inflates its child views from a layout.
        artwork = new ImageView(context);
        addView(artwork);
    }

    public static void setImage(PlayerView view, Bitmap bitmap) {
        view.artwork.setImageBitmap(bitmap);
        view.artwork.setVisibility(bitmap == null ? GONE : VISIBLE);
    }
}
