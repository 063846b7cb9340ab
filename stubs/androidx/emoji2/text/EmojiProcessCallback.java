// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: only the members this project calls.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    Object getResult();

    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);
}
