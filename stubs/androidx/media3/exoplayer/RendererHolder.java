// Stand-in for media3's renderer holder: only the members this project calls.
package androidx.media3.exoplayer;

public class RendererHolder {
    public boolean released;

    public void release() {
        released = true;
    }
}
