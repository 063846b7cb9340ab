// Stand-in for media3's DefaultAudioSink: only the members this project calls.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public final Runnable task;
    public final Listener listener = new Listener();
    public int accumulatedSkippedSilenceDurationUs;

    public DefaultAudioSink(Runnable task) {
        this.task = task;
    }

    public class Listener {
        public void onSilenceSkipped() {
            task.run();
        }
    }
}
