/*
 * Drives HomeActivity end to end under Robolectric: each test writes config and site JSON to
 * temporary files or serves it from a local HTTP server, stores its URL through start, settles
 * background and main-thread work, then checks visible texts, toasts, dialogs and started
 * activities. Screens opened from home are built from the intent home started, and results go back
 * through receiveResult against that same intent.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import base.AlertDialogBox;

import com.bumptech.glide.Utils;
import com.fongmi.android.tv.StartApp;
import com.sun.net.httpserver.HttpServer;
import com.fongmi.android.tv.bean.Vod;
import com.kjtw.qx.ds.R;

import configs.ConfigStore;

import dialogs.SiteDialog;

import fragments.TypeFragment;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import settings.Prefs;

import sites.SiteRegistry;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /**
   * Holds the config, site and backup files each test writes; JUnit removes them afterwards.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Kept so a test can drive lifecycle steps such as pause on the home activity.
   */
  private ActivityController<HomeActivity> controller;
  private HomeActivity home;
  /**
   * The intent of the activity last started by open; receiveResult needs it to route a result back
   * to the requesting activity.
   */
  private Intent last;

  /**
   * Clicks the view with the given id, takes the activity that click started, and builds and sets
   * up that activity from the same intent; getNextStartedActivity consumes the intent, so later
   * calls see only later starts.
   */
  private <T extends Activity> T open(Activity from, int id, Class<T> type) {
    from.findViewById(id).performClick();
    last = shadowOf(from).getNextStartedActivity();
    return Robolectric.buildActivity(type, last).setup().get();
  }

  private String config(String json) throws Exception {
    // writeString returns the path it wrote, so the result is a file URL to a fresh temporary file
    // holding the JSON.
    return "file://" + Files.writeString(folder.newFile().toPath(), json);
  }

  /**
   * Stores the config as both url and update, creates and resumes home, settles, and checks what
   * every start must keep: the title takes focus and the storage button starts StorageActivity.
   * Returns the visible texts afterwards.
   */
  private List<String> start(String config) throws Exception {
    Prefs.put(config, "url");
    Prefs.put(config, "update");
    home = (controller = Robolectric.buildActivity(HomeActivity.class).setup()).get();
    StartApp.settle();
    assertTrue(home.binding.title.isFocusable());
    home.findViewById(R.id.storage).performClick();
    // Consuming this intent here keeps it out of the test's own getNextStartedActivity calls.
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(StorageActivity.class.getName(), next.getComponent().getClassName());
    return StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
  }

  @Test
  public void startsOnTheConfiguredSiteAndShowsItsRows() throws Exception {
    File site = folder.newFile("home.json");
    Files.writeString(site.toPath(), "{\"class\": [{\"type_id\": \"1\", \"type_name\": \"Movies\"}], \"list\": [{\"vod_name\": \"A\"}, {\"vod_name\": \"B\"}]}");
    File config = folder.newFile("config.json");
    // The site's api is a file URL, so its classes and rows are read from home.json.
    Files.writeString(config.toPath(), "{\"sites\": [{\"key\": \"k\", \"api\": \"file://" + site + "\", \"style\": {\"type\": \"list\"}}]}");
    List<String> texts = start("file://" + config);
    assertTrue(texts.toString(), texts.containsAll(List.of("Movies", "A", "B")));
    // Once settled, no progress text may remain on screen.
    assertFalse(texts.contains("progress"));
    // The first home row is A, and clicking it starts VideoActivity with that Vod.
    opensVideo(((ListView) home.binding.recycler).getChildAt(0), "A");
    ((ViewGroup) home.findViewById(R.id.classes)).getChildAt(0).performClick();
    StartApp.settle();
    List<String> withPage = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
    // The class page lists the same file's A and B, so A shows twice, once in the home rows and
    // once on the page.
    assertEquals(2, withPage.stream().filter("A"::equals).count());
    // The class page is the fragment in the container, and its second row is B.
    opensVideo(((ListView) ((TypeFragment) home.getFragmentManager().findFragmentById(R.id.container)).binding.list).getChildAt(1), "B");
  }

  private void opensVideo(View row, String name) {
    row.performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(name, ((Vod) next.getSerializableExtra("vod")).getVodName());
    assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aConfigThatFailsShowsItsErrorAndTheScreenStaysUsable() throws Exception {
    // The file does not exist: the toast names it, the Setting entry stays visible, and a null
    // update.second means no update dialog was opened.
    List<String> texts = start("file://" + folder.getRoot() + "/none.json");
    assertTrue(ShadowToast.getTextOfLatestToast().contains("none.json"));
    assertTrue(texts.contains("Setting"));
    assertFalse(texts.contains("progress"));
    assertNull(home.update.second);
  }

  @Test
  public void settingAppliesATypedConfigUrl() throws Exception {
    // Starts on url a, then types an empty url and then b into the InputActivity opened from
    // SettingActivity.
    start("a");
    SettingActivity setting = open(home, R.id.setting, SettingActivity.class);
    InputActivity input = open(setting, R.id.input, InputActivity.class);
    for (String url : List.of("", "b")) {
      TextView text = input.findViewById(R.id.text);
      text.setText(url);
      text.onEditorAction(EditorInfo.IME_ACTION_DONE);
      StartApp.settle();
      // The input's result goes to SettingActivity against the intent that started InputActivity;
      // the empty entry leaves url as a, while b replaces it.
      shadowOf(setting).receiveResult(last, Activity.RESULT_OK, shadowOf(input).getResultIntent());
      assertEquals(url.isEmpty() ? "a" : url, Prefs.getString("url"));
    }
  }

  @Test
  public void settingShowsAndSwitchesTheConfigsLives() throws Exception {
    // Clears ConfigStore's shared current config so this start loads the lives from this test's
    // config.
    ConfigStore.instance.current = null;
    start(config("{\"lives\": [{\"name\": \"L1\"}, {\"name\": \"L2\"}]}"));
    TextView live = open(home, R.id.setting, SettingActivity.class).findViewById(R.id.live);
    assertEquals("L1", live.getText().toString());
    for (int i = 0; i < 2; i++) {
      live.performClick();
      Dialog dialog = ShadowDialog.getLatestDialog();
      ViewGroup rows = dialog.findViewById(R.id.recycler);
      // Moves the second row to top 100: the first time L1 is current at index 0 so the list stays
      // at 0, and after L2 is picked the list scrolls to its row at 100.
      rows.getChildAt(1).setTop(100);
      StartApp.settle();
      assertEquals(i * 100, rows.getScrollY());
      // Clicking the second row picks L2 and closes the dialog.
      rows.getChildAt(1).performClick();
      assertFalse(dialog.isShowing());
    }
    assertEquals("L2", live.getText().toString());
    // Starting on a config with no lives leaves the shared items list empty.
    start(config("{}"));
    assertTrue(ConfigStore.instance.items.isEmpty());
  }

  @Test
  public void storageRestoresOnlyABackupWithAConfig() throws Exception {
    start("");
    Activity storage = open(home, R.id.storage, StorageActivity.class);
    storage.findViewById(R.id.restore).performClick();
    // The file picker intent; every backup below is returned against it.
    Intent pick = shadowOf(storage).getNextStartedActivity();
    for (String config : List.of("", "c")) {
      File backup = folder.newFile();
      // A backup is gzipped JSON with a config field; the empty one is refused with a toast, the
      // other restores c as the url.
      try (OutputStream out = new GZIPOutputStream(new FileOutputStream(backup))) {
        out.write(("{\"config\":\"" + config + "\"}").getBytes());
      }
      shadowOf(storage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
      StartApp.settle();
      assertEquals(config.isEmpty() ? "The backup holds no config" : "Restored", ShadowToast.getTextOfLatestToast());
      assertEquals(config, Prefs.getString("url"));
    }
  }

  @Test
  public void aSitesMessageIsShown() throws Exception {
    // The site's api points to a second config whose only field is msg, and that text shows as a
    // toast.
    start(config("{\"sites\": [{\"api\": \"" + config("{\"msg\": \"Bye\"}") + "\"}]}"));
    assertEquals("Bye", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aChosenSiteReplacesTheHomeRows() throws Exception {
    String a = config("{\"class\": [{\"type_id\": \"1\", \"type_name\": \"Movies\"}], \"list\": [{\"vod_name\": \"A\"}]}");
    String b = config("{\"list\": [{\"vod_name\": \"B\"}]}");
    // Two sites: SA with a Movies class and row A, SB with only row B.
    start(config("{\"sites\": [{\"name\": \"SA\", \"api\": \"" + a + "\"}, {\"name\": \"SB\", \"api\": \"" + b + "\"}]}"));
    ((ViewGroup) home.findViewById(R.id.classes)).getChildAt(0).performClick();
    // After opening SA's first class, a page fragment sits in the container.
    StartApp.settle();
    assertNotNull(home.getFragmentManager().findFragmentById(R.id.container));
    home.findViewById(R.id.site).performClick();
    SiteDialog dialog = (SiteDialog) ShadowDialog.getLatestDialog();
    // Picks the second site, SB, in the site dialog.
    dialog.binding.recycler.getChildAt(1).performClick();
    StartApp.settle();
    assertFalse(dialog.isShowing());
    assertEquals("SB", SiteRegistry.instance.homeSite.getName());
    List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
    assertTrue(texts.contains("B"));
    // Neither SA's row A nor its Movies class stays visible once SB is home.
    assertFalse(texts.contains("A") || texts.contains("Movies"));
  }

  @Test
  public void theClockTicksUntilHomePauses() throws Exception {
    start("");
    TextView time = home.findViewById(R.id.time);
    // The clock shows hours, minutes and seconds as two digits each.
    assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    // First pass: the text is cleared, one second passes and the clock writes it again; then home
    // pauses, so on the second pass the cleared text stays empty.
    for (int i = 0; i < 2; i++) {
      time.setText("");
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertEquals(i == 0, time.length() > 0);
      controller.pause();
    }
  }

  @Test
  public void aNewerReleaseIsDownloadedOrItsFailureShown() throws Exception {
    // Port 0 lets the system pick a free port, read back into base.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      // Paths starting with /r answer with a release named v2 whose url drops the r, so /rapk
      // points to /apk and /rbad to /bad; any other path answers with the body APK.
      byte[] body = (path.startsWith("/r") ? "{\"name\": \"v2\", \"code\": 488, \"url\": \"" + base + path.replace("/r", "/") + "\"}" : "APK").getBytes();
      // Only /bad answers 404.
      exchange.sendResponseHeaders(path.equals("/bad") ? 404 : 200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    for (String release : List.of("/rapk", "/rbad")) {
      start(base + release);
      // update.second holds the dialog opened after the release check.
      AlertDialogBox box = (AlertDialogBox) home.update.second;
      assertEquals("v2", shadowOf(box).getTitle());
      ((ViewGroup) ((ViewGroup) box.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
      // Settling lets the download started by the dialog's second button finish.
      StartApp.settle();
      if (release.endsWith("apk")) {
        // A working url leaves the served body in update.apk and starts an ACTION_VIEW intent.
        assertEquals("APK", Files.readString(Utils.getFilesDirFile("update.apk").toPath()));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
      } else {
        // A 404 shows a toast ending in the path name and status, and the dialog closes.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("bad 404"));
        assertFalse(box.isShowing());
      }
    }
    server.stop(0);
  }
}
