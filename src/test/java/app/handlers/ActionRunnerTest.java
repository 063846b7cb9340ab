/*
 * Drives ActionRunner with many target objects and kind codes, and checks each side effect under
 * Robolectric. The main looper is idled whenever an action posts work. n is a shared counter that
 * count increments, so several tests check exactly how often an action ran. rows builds a list
 * with four children whose tops are 100 pixels apart and scrolls it to 50, so each scroll
 * assertion shows which child an action moved to.
 */
package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.*;
import android.view.View;
import android.widget.TextView;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.recyclerview.widget.RecyclerView;
import bindings.ListBinding;
import caches.CacheGroup;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.SelectionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import configs.ConfigStore;
import dialogs.*;
import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.PlayerHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import screens.GridDialog;
import sites.SiteRegistry;
import utils.*;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final int[] n = {0};
  private final Runnable count = () -> n[0]++;

  /**
   * Kotlin zero-arity lambda base, used to reach the ActionRunner constructor that takes only a
   * function.
   */
  private abstract static class Lambda0 extends Lambda<Object> implements Function0<Object> {
    Lambda0() {
      super(0);
    }
  }

  private static void run(Object target, int kind) {
    new ActionRunner(target, kind).run();
  }

  private static void idle() {
    // Runs everything queued on the main looper, so posted actions finish before the next
    // assertion.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static <T extends RecyclerView> T rows(T list) {
    for (int i = 0; i < 4; i++) {
      list.addView(new View(list.getContext()));
      // Children get tops 0, 100, 200 and 300. The later scroll to 50 gives a starting offset that
      // each action must replace.
      list.getChildAt(i).setTop(100 * i);
    }
    list.scrollTo(0, 50);
    return list;
  }

  private ListBinding list() {
    return new ListBinding(rows(new CustomRecyclerView(ctx, null)));
  }

  private static Map<String, Object> map(Object v) {
    // A ConcurrentHashMap copy is needed because Map.of is immutable, and kind 22 must be able to
    // empty it.
    return new ConcurrentHashMap<>(Map.of("k", v));
  }

  private File file(String name, int size) throws IOException {
    var file = new File(ctx.getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Writes zero-filled bytes so the file's size is exactly known.
      out.write(new byte[size]);
    }
    return file;
  }

  /**
   * Counts onCreateOptionsMenu calls, so a menu rebuild shows up as a second call.
   */
  public static class MenuActivity extends androidx.appcompat.app.AppCompatActivity {
    int menus;

    @Override
    protected void onCreate(Bundle state) {
      super.onCreate(state);
      setTheme(android.R.style.Theme_Material);
      setContentView(new View(this));
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
      return ++menus > 0;
    }
  }

  @Test
  public void listsScrollToTheirCurrentEntry() {
    var danmaku = new DanmakuDialog();
    danmaku.binding = list();
    for (String url : "abcd".split("")) danmaku.adapter.items.add(Danmaku.from(url));
    for (int i = 2; i < 4; i++) danmaku.adapter.items.get(i).setSelected(true);
    // Items 2 and 3 are selected. Kind 1 scrolls to the first selected item, whose top is 200.
    run(danmaku, 1);
    assertEquals(200, danmaku.binding.recycler.getScrollY());
    var binding = list();
    var holder = new ObjectHolder(null, binding);
    holder.fourth = new SelectionAdapter();
    ((SelectionAdapter) holder.fourth).position = 3;
    // Kind 2 scrolls to the adapter position 3, at top 300.
    run(holder, 2);
    assertEquals(300, binding.recycler.getScrollY());
    ConfigStore.instance.items.addAll(List.of(new Live(), new Live()));
    ConfigStore.instance.current = ConfigStore.instance.items.get(1);
    // Kind 3 scrolls to the index of ConfigStore's current item, 1, at top 100.
    run(holder, 3);
    assertEquals(100, binding.recycler.getScrollY());
    var search = Robolectric.buildActivity(SearchActivity.class).setup();
    var sites = new SiteDialog(search.get());
    sites.create();
    SiteRegistry.instance.sites.addAll(List.of(new Site(), new Site(), new Site()));
    SiteRegistry.instance.homeSite = SiteRegistry.instance.sites.get(2);
    var grid = new GridDialog(search.get());
    grid.create();
    rows(grid.binding.grid);
    rows(sites.binding.recycler);
    sites.show();
    grid.show();
    idle();
    // Showing the dialogs scrolls the site list to the home site at index 2, at top 200, while the
    // grid stays at 0.
    assertEquals(200, sites.binding.recycler.getScrollY());
    assertEquals(0, grid.binding.grid.getScrollY());
    search.get().binding.recycler.scrollTo(0, 300);
    // After a pause and resume, the search list is back at the top.
    search.pause().resume();
    idle();
    assertEquals(0, search.get().binding.recycler.getScrollY());
  }

  @Test
  public void storageShowsCacheSize() throws Exception {
    File blob = file("b", 1536);
    var storage = Robolectric.setupActivity(StorageActivity.class);
    TextView size = (TextView) storage.binding.cache;
    // The cache size is computed off the main thread, so this polls for up to about two seconds
    // until text appears.
    for (int i = 0; i < 200 && size.length() == 0; i++) {
      Thread.sleep(10);
      idle();
    }
    // The 1536-byte file shows as "1.5 KB", which is 1536 divided by 1024.
    assertEquals("1.5 KB", size.getText().toString());
    blob.delete();
    // With the file deleted, kind 19 recomputes the size and shows "None".
    run(storage, 19);
    idle();
    assertEquals("None", size.getText().toString());
  }

  @Test
  public void clockShowsTheTime() {
    var label = new TextView(ctx);
    // Kind 18 runs one tick: the callback fires once and the label shows the current year.
    run(new ClockTick(label, "yyyy", new ClockListener(count)), 18);
    assertEquals(1, n[0]);
    assertEquals(new SimpleDateFormat("yyyy").format(new Date()), label.getText().toString());
  }

  @Test
  public void cachesAreReleasedAndEmptied() {
    Bitmap[] bitmaps = {null, null, null};
    Arrays.setAll(bitmaps, i -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    var images = new ObjectHolder(map(bitmaps[0]), map(1));
    images.third = map(2);
    var strings = new CacheGroup();
    strings.first = map(bitmaps[1]);
    var extras = new android.support.v4.media.session.ObjectTriple();
    extras.third = map(bitmaps[2]);
    var cache = new CacheGroup();
    cache.first = images;
    cache.second = strings;
    cache.third = extras;
    // Kind 22 has to reach every nested holder, recycling the three bitmaps and emptying all five
    // maps.
    run(cache, 22);
    for (Bitmap bitmap : bitmaps) assertTrue(bitmap.isRecycled());
    for (Object m : List.of(images.first, images.second, images.third, strings.first, extras.third)) assertEquals("{}", m.toString());
  }

  @Test
  public void playerAndMediaHousekeepingRuns() {
    var hub = new AnalyticsHub(new PlayerHandle());
    hub.listeners.add(new MetricsCollector());
    run(hub, 0);
    // Kind 0 records an event time under key 1028 and releases the listener set.
    assertTrue(hub.eventTimes.containsKey(1028) && hub.listeners.released);
    var owner = new DefaultDrmSessionManager();
    var task = new DefaultDrmSessionManager.PreacquiredSessionReference(owner, result -> n[0] += 10);
    run(task, 16);
    // The second run does nothing: the callback adds 10 only once, and the reference is removed
    // from its owner.
    run(task, 16);
    assertEquals(10, n[0]);
    assertTrue(owner.preacquiredSessionReferences.isEmpty());
    var countdown = new androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback(1, count);
    // Kind 26 counts down from 1 and runs count once. A second run records an
    // IllegalStateException instead.
    run(countdown, 26);
    assertEquals(11, n[0]);
    run(countdown, 26);
    assertTrue(countdown.internalException instanceof IllegalStateException);
  }

  @Test
  public void frameworkHousekeepingRuns() throws Exception {
    var controls = new androidx.media3.exoplayer.audio.DefaultAudioSink(count);
    controls.accumulatedSkippedSilenceDurationUs = 299999;
    for (int i = 0; i < 2; i++) {
      // Kind 12 fires only once the skipped-silence total reaches 300000, and then resets it. The
      // run at 299999 does nothing, the run at 300000 calls count and resets to 0, and the final
      // increment leaves 1.
      run(controls, 12);
      controls.accumulatedSkippedSilenceDurationUs++;
    }
    assertEquals(1, n[0]);
    assertEquals(1, controls.accumulatedSkippedSilenceDurationUs);
    var loader = new androidx.emoji2.text.MetadataRepoLoaderCallback();
    var emoji = new androidx.emoji2.text.FontRequestMetadataLoader(ctx, file("e.ttf", 64), loader);
    // Kind 8 loads the 64-byte font file, passes its size to the loader and then clears the
    // callback.
    run(emoji, 8);
    assertEquals(64, ((ObjectHolder) loader.loaded).second);
    assertNull(emoji.callback);
    // A missing file is reported as a failure instead.
    run(new androidx.emoji2.text.FontRequestMetadataLoader(ctx, new File("x"), loader), 8);
    assertNotNull(loader.failure);
    var fragment = new androidx.fragment.app.Fragment();
    fragment.viewLifecycleOwner = new androidx.fragment.app.FragmentViewLifecycleOwner();
    fragment.savedViewRegistryState = new Bundle();
    fragment.savedViewRegistryState.putInt("k", 1);
    // Kind 9 moves the saved view state into the view lifecycle owner's controller and clears the
    // fragment's copy.
    run(fragment, 9);
    assertEquals(1, fragment.viewLifecycleOwner.savedStateRegistryController.state.getInt("k"));
    assertNull(fragment.savedViewRegistryState);
    var process = new androidx.lifecycle.ProcessLifecycleOwner();
    process.startedCounter = 1;
    // With one started activity, kind 10 dispatches ON_PAUSE. With none, it dispatches ON_PAUSE
    // and then ON_STOP.
    run(process, 10);
    process.startedCounter = 0;
    run(process, 10);
    assertEquals("[ON_PAUSE, ON_PAUSE, ON_STOP]", process.registry.events.toString());
  }

  @Test
  public void activitiesRebuildMenusAndRecreateUnlessFinishing() {
    var menus = Robolectric.buildActivity(MenuActivity.class).setup().get();
    run(menus, 5);
    idle();
    // Kind 5 invalidates the options menu, so idling rebuilds it and the count reaches 2.
    assertEquals(2, menus.menus);
    var shown = Robolectric.buildActivity(android.app.Activity.class).setup();
    var old = shown.get();
    // Kind 11 recreates a live activity, giving a new instance and destroying the old one, but
    // leaves a finishing activity alone.
    run(old, 11);
    idle();
    assertTrue(old.isDestroyed() && shown.get() != old);
    var leaving = Robolectric.setupActivity(android.app.Activity.class);
    leaving.finish();
    run(leaving, 11);
    idle();
    assertFalse(leaving.isDestroyed());
  }

  @Test
  public void playerViewsRedraw() {
    var bar = new androidx.media3.ui.DefaultTimeBar(ctx);
    var player = new androidx.media3.ui.PlayerView(ctx);
    shadowOf(player).clearWasInvalidated();
    run(bar, 23);
    run(player, 25);
    // Kinds 23 and 25 invalidate the time bar and the player view.
    assertTrue(shadowOf(bar).wasInvalidated() && shadowOf(player).wasInvalidated());
  }

  @Test
  public void pendingActionsRunOnceAndResourcesClose() throws Exception {
    var reporter = new androidx.activity.ReportFullyDrawnExecutorImpl();
    var back = new androidx.activity.PendingRunnable();
    reporter.runnable = back.runnable = count;
    // Kinds 6 and 7 run their pending runnable only once each, so two rounds add 2. Kind 20 and
    // the Lambda0 invoke add one each, for a total of 4.
    for (int i = 0; i < 2; i++) {
      run(reporter, 6);
      run(back, 7);
    }
    run(new DeferredAction(count), 20);
    new ActionRunner(new Lambda0() {
      public Object invoke() {
        return n[0]++;
      }
    }).run();
    assertEquals(4, n[0]);
    var thread = new HandlerThread("t");
    thread.start();
    thread.getLooper();
    // Kind 27 quits the handler thread's looper, so join returns and the thread ends.
    run(thread, 27);
    thread.join(2000);
    assertFalse(thread.isAlive());
    // Kind 28 closes the stream; the overridden close bumps n to 5.
    run(new ByteArrayInputStream(new byte[0]) {
      public void close() {
        n[0]++;
      }
    }, 28);
    assertEquals(5, n[0]);
  }
}
