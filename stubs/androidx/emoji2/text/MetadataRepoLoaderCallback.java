// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback: only the members this project calls.
package androidx.emoji2.text;

public class MetadataRepoLoaderCallback {
    public Object loaded;
    public Throwable failure;

    public void onLoaded(Object repo) {
        loaded = repo;
    }

    public void onFailed(Throwable error) {
        failure = error;
    }
}
