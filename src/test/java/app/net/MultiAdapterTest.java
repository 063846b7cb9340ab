/*
 * Robolectric tests for MultiAdapter, which is built around many kinds of target (a context
 * holder, a JSON class, RTSP header values, views, menus, fragment managers, a text builder) and
 * called through the method each target supports. The tests set fields on framework objects
 * directly to build the state they need, then check the files, parsed values, headers,
 * measurements or recorded callbacks that result.
 */
package app.net;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.*;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import app.handlers.ContextHolder;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import json.JsonException;
import json.JsonObject;
import org.jsoup.Jsoup;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import rtsp.RtspHeaders;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void cacheWritesTempFileAndFindsFirstExistingKind() throws Exception {
    ContextHolder provider = new ContextHolder();
    provider.context = context;
    MultiAdapter cache = new MultiAdapter(provider, 0);
    File temp = cache.writeToCache("http://h/a.json", new ByteArrayInputStream("{}".getBytes()), CacheType.JSON);
    assertEquals("lottie_cache_httphajson.temp.json", temp.getName());
    assertEquals("{}", new String(Files.readAllBytes(temp.toPath())));
    // A .temp file on its own doesn't count as cached, so the lookup returns null until a finished
    // file exists.
    assertNull(cache.getCachedFile("http://h/a.json"));
    File gz = new File(cache.getCacheDir(), MultiAdapter.cacheFileName("http://h/a.json", CacheType.GZIP, false));
    // Creating an empty file of the GZIP kind is enough for getCachedFile to return it.
    assertTrue(gz.createNewFile());
    assertEquals(gz, cache.getCachedFile("http://h/a.json"));
    // A 300-character key is replaced by 32 hex digits, which keeps the file name short.
    assertTrue(MultiAdapter.cacheFileName("k".repeat(300), CacheType.ZIP, false).matches("lottie_cache_[0-9a-f]{32}\\.zip"));
  }

  @Test
  public void fromHReadsOneValueOfTheExpectedClass() throws Exception {
    // Surrounding whitespace is accepted, and the number comes back as a Long.
    assertEquals(1L, ((JsonObject) new MultiAdapter(JsonObject.class, 0).fromJson(" {\"a\":1} ")).get("a"));
    assertNull(new MultiAdapter(Object.class, 0).fromJson("null"));
    for (String json : new String[] {"1 2", "\"x\""}) {
      assertTrue(assertThrows(JsonException.class, () -> new MultiAdapter(Long.class, 0).fromJson(json)).getMessage().contains("line 1"));
    }
  }

  @Test
  public void rtspHeadersCollectNormalizedTrimmedValues() {
    // The agent, session and CSeq 3 come from the constructor, and the CSeq from the header lines
    // is added after it.
    MultiAdapter builder = new MultiAdapter("agent", "s1", 3);
    // Header names are matched without regard to case and values are trimmed, so range:  npt=0:1
    // is read back under Range as npt=0:1.
    builder.addHeaderLines(Arrays.asList("cseq: 4", "range:  npt=0:1 ", "no colon"));
    RtspHeaders headers = new RtspHeaders(builder);
    assertEquals(Arrays.asList("3", "4"), headers.values.get("CSeq"));
    assertEquals("npt=0:1", headers.get("Range"));
    assertEquals("agent", headers.get("user-agent"));
    assertEquals("s1", headers.get("Session"));
  }

  @Test
  public void platformCallbacks() {
    // get returns the ConnectivityManager service of the wrapped context.
    assertTrue(new MultiAdapter(context, 0).get() instanceof ConnectivityManager);
    assertEquals(AudioAttributes.USAGE_MEDIA, ((AudioAttributes) new MultiAdapter(new androidx.media3.common.AudioAttributes()).target).getUsage());
    View field = new View(context);
    InputMethodManager keyboard = context.getSystemService(InputMethodManager.class);
    keyboard.showSoftInput(field, 0);
    // hideKeyboard on the view hides the soft input that was shown just before.
    new MultiAdapter(field, 0).hideKeyboard();
    assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible());
    RecyclerView list = new RecyclerView(context);
    View child = new View(context);
    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(10, 10);
    params.viewHolder = new RecyclerView.ViewHolder();
    list.addView(child, params);
    ArrayList<Object> ended = new ArrayList<>();
    list.itemAnimator = new RecyclerView.ItemAnimator() {
      @Override
      public void endAnimation(RecyclerView.ViewHolder holder) {
        ended.add(holder);
      }
    };
    // Removing child 0 ends the animation of that child's view holder, and the recording animator
    // captures this.
    new MultiAdapter(list, 0).removeChildAt(0);
    assertEquals(Arrays.asList(params.viewHolder), ended);
    list.setPadding(3, 0, 5, 0);
    params.leftMargin = 2;
    child.layout(10, 0, 20, 10);
    RecyclerView.LayoutManager layout = new RecyclerView.LayoutManager();
    layout.recyclerView = list;
    layout.width = 100;
    MultiAdapter bounds = new MultiAdapter(layout, 0);
    // The start is the child's left 10 minus its left margin 2, which gives 8.
    assertEquals(8, bounds.getChildStart(child));
    // The parent end is the layout width 100 minus the right padding 5, which gives 95.
    assertEquals(95, bounds.getParentEnd());
    params.rightMargin = 4;
    list.addView(child);
    // The end is the child's right 20 plus the right margin 4, which gives 24.
    assertEquals(24, bounds.getChildEnd(child));
    assertSame(child, bounds.getChildAt(0));
    androidx.emoji2.text.TypefaceEmojiRasterizer emoji = new androidx.emoji2.text.TypefaceEmojiRasterizer();
    emoji.cache = 9;
    assertFalse(new MultiAdapter("ab", 0).handleEmoji("xab", 1, 3, emoji));
    // handleEmoji returns false for this span and changes the rasterizer's cache from 9 to 5.
    assertEquals(5, emoji.cache);
  }

  @Test
  public void menuAndFragmentCallbacksReachTheirOwners() {
    ArrayList<String> calls = new ArrayList<>();
    ActionMenuPresenter presenter = new ActionMenuPresenter();
    presenter.menu = new MenuBuilder(context);
    presenter.callback = new MenuPresenter.Callback() {
      public void onCloseMenu(MenuBuilder menu, boolean all) { calls.add("closed"); }
      public boolean onOpenSubMenu(MenuBuilder menu) { return calls.add("opened"); }
    };
    MultiAdapter callback = new MultiAdapter(presenter, 0);
    // Closing a submenu reports closed through the presenter's callback.
    callback.onCloseMenu(new SubMenuBuilder(context, presenter.menu), false);
    // Opening the presenter's own menu returns false and reaches no callback, while a different
    // menu is passed on and the callback's true is returned.
    assertFalse(callback.onOpenSubMenu(presenter.menu));
    assertTrue(callback.onOpenSubMenu(new MenuBuilder(context)));
    AppCompatDelegateImpl delegate = new AppCompatDelegateImpl();
    delegate.window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
    // The proxy records each Window.Callback call as the method name plus its first argument, and
    // returns the boolean from add.
    delegate.window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {Window.Callback.class}, (p, method, args) -> calls.add(method.getName() + args[0])));
    // Tag 15 routes onOpenSubMenu to the delegate's window callback, which records onMenuOpened
    // with its feature argument.
    assertTrue(new MultiAdapter(delegate, 15).onOpenSubMenu(presenter.menu));
    assertEquals(Arrays.asList("closed", "opened", "onMenuOpened108"), calls);

    FragmentManager manager = new FragmentManager();
    manager.fragmentStore.put("who", new Fragment() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        calls.add(requestCode + ":" + resultCode);
      }
    });
    // The launched entry ties request code 7 to the fragment stored under who, so the result is
    // delivered there as 7:-1.
    manager.launchedFragments.add(new LaunchedFragmentInfo("who", 7));
    new MultiAdapter(manager, 0).onActivityResult(new ActivityResult(-1, null));
    // Index 3 comes after the three entries recorded by the menu checks.
    assertEquals("7:-1", calls.get(3));
    FragmentHostCallback host = new FragmentHostCallback();
    host.fragmentManager = manager;
    manager.stateSaved = true;
    // noteStateNotSaved on the host clears the saved-state flag of its fragment manager.
    new MultiAdapter(host, 0).noteStateNotSaved();
    assertFalse(manager.stateSaved);
  }

  @Test
  public void textVisitorSpacesBlocksAndBreaks() {
    StringBuilder text = new StringBuilder();
    MultiAdapter visitor = new MultiAdapter(text, 0);
    // The end of the block and the br each become a single space between the text pieces, which
    // gives a b c.
    NodeTraversor.traverse(visitor, Jsoup.parse("<div>a</div>b<br>c").body());
    assertEquals("a b c", text.toString());
  }
}
