package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ListBinding;
import caches.CacheGroup;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.StorageActivity;
import com.fongmi.android.tv.ui.adapter.SelectionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import configs.ConfigStore;
import dialogs.DanmakuDialog;
import dialogs.DeferredAction;
import dialogs.ObjectHolder;
import dialogs.SiteDialog;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import media.PlayerHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import screens.GridDialog;
import sites.SiteRegistry;
import utils.ClockTick;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final int[] n = {0};

  private static void run(Object target, int kind) {
    new ActionRunner(target, kind).run();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static <T extends RecyclerView> T rows(T list) {
    for (int i = 0; i < 4; i++) {
      View row = new View(list.getContext());
      list.addView(row);
      row.setTop(100 * i);
    }
    list.scrollTo(0, 50);
    return list;
  }

  private CustomRecyclerView list() {
    return rows(new CustomRecyclerView(ctx, null));
  }

  private static Map<String, Object> map(Object value) {
    return new ConcurrentHashMap<>(Map.of("k", value));
  }

  @Test
  public void listsScrollToTheirCurrentEntry() {
    DanmakuDialog danmaku = new DanmakuDialog();
    danmaku.binding = new ListBinding(list());
    for (String url : new String[] {"a", "b", "c", "d"}) danmaku.adapter.items.add(Danmaku.from(url));
    danmaku.adapter.items.get(2).setSelected(true);
    danmaku.adapter.items.get(3).setSelected(true);
    run(danmaku, 1);
    assertEquals(200, danmaku.binding.recycler.getScrollY());

    ObjectHolder holder = new ObjectHolder(null, new ListBinding(list()));
    SelectionAdapter adapter = new SelectionAdapter();
    adapter.position = 3;
    holder.fourth = adapter;
    run(holder, 2);
    assertEquals(300, ((ListBinding) holder.second).recycler.getScrollY());
    ConfigStore.instance.items.addAll(Arrays.asList(new Live(), new Live()));
    ConfigStore.instance.current = ConfigStore.instance.items.get(1);
    run(holder, 3);
    assertEquals(100, ((ListBinding) holder.second).recycler.getScrollY());

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SiteDialog sites = new SiteDialog(activity);
    sites.create();
    rows(sites.binding.recycler);
    SiteRegistry.instance.sites.addAll(Arrays.asList(new Site(), new Site(), new Site()));
    SiteRegistry.instance.homeSite = SiteRegistry.instance.sites.get(2);
    GridDialog grid = new GridDialog(activity);
    grid.create();
    rows(grid.binding.grid);
    sites.show();
    grid.show();
    idle();
    assertEquals(200, sites.binding.recycler.getScrollY());
    assertEquals(0, grid.binding.grid.getScrollY());

    ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
    View results = search.get().binding.recycler;
    results.scrollTo(0, 300);
    search.pause().resume();
    idle();
    assertEquals(0, results.getScrollY());
  }

  @Test
  public void homeTitleTakesFocus() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    assertTrue(home.binding.title.isFocusable());
  }

  @Test
  public void storageShowsCacheSize() throws Exception {
    File blob = new File(ctx.getCacheDir(), "blob");
    try (FileOutputStream out = new FileOutputStream(blob)) {
      out.write(new byte[1536]);
    }
    StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
    TextView size = (TextView) storage.binding.cache;
    for (int i = 0; i < 200 && size.length() == 0; i++) {
      Thread.sleep(10);
      idle();
    }
    assertEquals("1.5 KB", size.getText().toString());
    blob.delete();
    run(storage, 19);
    idle();
    assertEquals("None", size.getText().toString());
  }

  @Test
  public void clockShowsTheTime() {
    TextView label = new TextView(ctx);
    run(new ClockTick(label, "yyyy-MM-dd", () -> n[0]++), 18);
    assertEquals(1, n[0]);
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), label.getText().toString());
  }

  @Test
  public void cachesAreReleasedAndEmptied() {
    Bitmap image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    Bitmap text = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    Bitmap extra = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    ObjectHolder images = new ObjectHolder(map(image), map("id"));
    images.third = map("size");
    CacheGroup strings = new CacheGroup();
    strings.first = map(text);
    android.support.v4.media.session.r_2 extras = new android.support.v4.media.session.r_2();
    extras.l = map(extra);
    CacheGroup cache = new CacheGroup();
    cache.first = images;
    cache.second = strings;
    cache.third = extras;
    run(cache, 22);
    assertTrue(image.isRecycled() && text.isRecycled() && extra.isRecycled());
    for (Object m : new Object[] {images.first, images.second, images.third, strings.first, extras.l}) {
      assertTrue(((Map<?, ?>) m).isEmpty());
    }
  }
}
