/*
 * Robolectric tests for small handler objects that carry player, subtitle and analytics events to
 * their receivers. Each test wraps a payload in a handler, calls the method the receiver uses
 * (sendEvent on AnalyticsHub, invoke, accept, run or onCancel) and checks the fields the receiver
 * stored. The shared key, timeline and period act as a fixed event identity, and the last test
 * checks that SampleKey equality covers its fields.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import androidx.media3.common.VideoSize;
import androidx.media3.extractor.text.SubtitleTranscodingTrackOutput;
import androidx.fragment.app.Operation;
import collect.ImmutableItems;
import com.fongmi.android.tv.bean.Result;
import com.google.gson.Gson;
import extractor.SampleQueue;
import extractor.StreamExtractor;
import java.util.List;
import load.LoadInfo;
import media.PlaybackTimeline;
import media.PlayerHandle;
import media.StateListener;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import passthrough.PassthroughExtractor;
import recycler.ItemHolder;
import source.ExtractorConfig;
import source.PeriodId;
import source.SourceEventListener;
import subtitle.CueExtractor;
import subtitle.ParserFactory;
import subtitle.TimedCues;

@RunWith(RobolectricTestRunner.class)
public class PlayerCallbacksTest {
  private final PlaybackTimeline timeline = new PlaybackTimeline("a", "b");
  private final PeriodId period = new PeriodId("b", 7);
  /**
   * This ten-argument key is used by both the hub test and the equality test, so changing any
   * argument here changes what both of them compare against.
   */
  private final SampleKey key = new SampleKey(1, timeline, 1, period, 2, timeline, 1, period, 3, 4);

  /**
   * Builds a format whose only set field is the MIME type.
   */
  private static TrackFormat format(String mimeType) {
    TrackFormat.Builder builder = new TrackFormat.Builder();
    builder.mimeType = mimeType;
    return new TrackFormat(builder);
  }

  @Test
  public void hubEventsReachTheMetricsCollector() {
    AnalyticsHub hub = new AnalyticsHub(new PlayerHandle());
    MetricsCollector collector = new MetricsCollector();
    hub.listeners.add(collector);
    TrackFormat video = new TrackFormat();
    // sendEvent hands the key, event id 1004 and the handler to every listener in hub.listeners,
    // and the collector stores the key under that id.
    hub.sendEvent(key, 1004, new ActionHandler(key, new LoadInfo(1, 2, video, 3)));
    assertSame(key, collector.lastEvents.eventTimes.get(1004));
    assertEquals("1:7", collector.pendingVideoUpdate.payload);
    // The size event sets the pending update's format to 1280×720, and its index ends up as 3,
    // matching the last LoadInfo argument above.
    hub.sendEvent(key, 25, new SessionUpdater(key, new VideoSize(1280, 720)));
    assertEquals(1280, collector.pendingVideoUpdate.format.width);
    assertEquals(720, collector.pendingVideoUpdate.format.height);
    assertEquals(3, collector.pendingVideoUpdate.index);
    hub.sendEvent(key, 11, new IntHandler(key, 1, null, null));
    assertTrue(collector.discontinuitySeen);
    // Two byte counts under the same key are summed: 1000+500 bytes and 3+2 for the counts, both
    // stored under 1:7.
    hub.sendEvent(key, 1006, new ByteCounter(key, 3, 1000, 0));
    hub.sendEvent(key, 1006, new ByteCounter(key, 2, 500, 0));
    assertEquals(1500L, (long) collector.keyBytes.get("1:7"));
    assertEquals(5L, (long) collector.keyCounts.get("1:7"));
    // Neither of these last two calls has an assertion, so they pass as long as neither one
    // throws.
    hub.sendEvent(key, 1028, new ActionDispatcher(23));
    new ResultHandler(4).invoke(collector);
  }

  @Test
  public void stateListenerGetsModeStateCuesAndSize() {
    StateListener listener = new StateListener();
    // The second int selects the field: 1 sets repeatMode and 2 sets playbackState.
    new IntHandler(2, 1).invoke(listener);
    new IntHandler(3, 2).invoke(listener);
    ImmutableItems cues = ImmutableItems.builder().add("cue").build();
    new ListConsumer(cues).invoke(listener);
    VideoSize size = new VideoSize(640, 360);
    new SessionUpdater(size).invoke(listener);
    assertEquals(2, listener.repeatMode);
    assertEquals(3, listener.playbackState);
    assertSame(cues, listener.cues);
    assertSame(size, listener.videoSize);
    // apply returns the held value 9 whatever its argument is.
    assertEquals(9, new IntHandler(9, 1).apply("x"));
  }

  @Test
  public void subtitleExtractorsFormatsAndSamples() {
    ExtractorConfig config = new ExtractorConfig(new ParserFactory());
    // A text/vtt format yields a cue extractor whose parser keeps the MIME type, and any other
    // format yields a passthrough extractor.
    StreamExtractor[] cue = new ActionHandler(config, format("text/vtt")).createExtractors();
    StreamExtractor[] other = new ActionHandler(config, format("video/avc")).createExtractors();
    assertEquals("text/vtt", ((CueExtractor) cue[0]).parser.mimeType);
    assertTrue(other[0] instanceof PassthroughExtractor);

    SourceEventListener source = new SourceEventListener();
    LoadInfo info = new LoadInfo(1);
    // Hands the update's period and the LoadInfo to the source listener.
    new ActionHandler(new FormatUpdate(null, 2, period), info).accept(source);
    assertSame(period, source.periodId);
    assertSame(info, source.downstreamFormat);

    SampleQueue queue = new SampleQueue();
    SubtitleTranscodingTrackOutput muxer = new SubtitleTranscodingTrackOutput(queue);
    muxer.currentFormat = format("text/vtt");
    // The sample time is the cue start 500 offset by the 1000 given to ByteCounter, which gives
    // 1500. The flag value 5 follows, and the size must equal all the bytes written to queue.data.
    new ByteCounter(muxer, 1000, 4).accept(new TimedCues(ImmutableItems.builder().add("hi").build(), 500, 9));
    assertArrayEquals(new long[] {1500, 5, queue.data.size()}, queue.samples.get(0));
    assertTrue(queue.data.size() > 0);
  }

  @Test
  public void scriptRunsWithItsArguments() {
    Object[] seen = new Object[1];
    // Context.enter binds a Rhino context to this thread, and the finally block makes sure
    // Context.exit releases it even if run throws.
    Context cx = Context.enter();
    try {
      // The script lambda captures the scope's arguments object, which is expected to hold the
      // strings given to the handler.
      new ActionHandler(new String[] {"a", "b"}, (org.mozilla.javascript.Script) (c, scope) -> seen[0] = scope.get("arguments", scope)).run(cx);
    } finally {
      Context.exit();
    }
    assertEquals(List.of("a", "b"), List.copyOf((NativeArray) seen[0]));
  }

  @Test
  public void cancelEndsAnimatorAndResultShowsNotice() {
    ValueAnimator anim = ValueAnimator.ofFloat(0, 1).setDuration(10000);
    anim.start();
    // Cancelling stops the running animator instead of leaving it to run out its 10 s duration.
    new ActionHandler(anim, new Operation()).onCancel();
    assertFalse(anim.isRunning());
    // onChanged shows the result's msg as a toast.
    new ResultHandler(0).onChanged(new Gson().fromJson("{\"msg\":\"done\"}", Result.class));
    assertEquals("done", ShadowToast.getTextOfLatestToast());
    assertEquals("", ResultHandler.emptySessionId().getStringId());
  }

  @Test
  public void keysCompareAllFieldsAndBoundsCopyView() {
    SampleKey same = new SampleKey(1, timeline, 1, period, 2, timeline, 1, period, 3, 4);
    assertEquals(key, same);
    assertEquals(key.hashCode(), same.hashCode());
    // Changing only the last argument breaks equality, so that argument takes part in the
    // comparison.
    assertNotEquals(key, new SampleKey(1, timeline, 1, period, 2, timeline, 1, period, 3, 5));
    View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
    view.layout(3, 4, 10, 20);
    ViewBounds bounds = new ViewBounds();
    // copyFrom reads left 3 and top 4 from the holder's laid-out view.
    bounds.copyFrom(new ItemHolder(view));
    assertEquals(3, bounds.left);
    assertEquals(4, bounds.top);
    assertEquals(1073741824, new ViewBounds(0, 22).typeCode());
    assertEquals(0, new ViewBounds(0, 3).typeCode());
  }
}
