package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fongmi.android.tv.StartApp;
import com.kjtw.qx.ds.R;

import configs.ConfigStore;

import java.io.*;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private HomeActivity home;
  private Intent last;

  private <T extends Activity> T open(Activity from, int id, Class<T> type) {
    from.findViewById(id).performClick();
    last = shadowOf(from).getNextStartedActivity();
    return Robolectric.buildActivity(type, last).setup().get();
  }

  private String config(String json) throws Exception {
    return "file://" + Files.writeString(folder.newFile().toPath(), json);
  }

  private List<String> start(String config) throws Exception {
    Prefs.put(config, "url");
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    StartApp.settle();
    home.findViewById(R.id.storage).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(StorageActivity.class.getName(), next.getComponent().getClassName());
    return StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
  }

  @Test
  public void startsOnTheConfiguredSiteAndShowsItsRows() throws Exception {
    File site = folder.newFile("home.json");
    Files.writeString(site.toPath(), "{\"class\": [{\"type_id\": \"1\", \"type_name\": \"Movies\"}], \"list\": [{\"vod_name\": \"A\"}, {\"vod_name\": \"B\"}]}");
    File config = folder.newFile("config.json");
    Files.writeString(config.toPath(), "{\"sites\": [{\"key\": \"k\", \"api\": \"file://" + site + "\", \"style\": {\"type\": \"list\"}}]}");
    List<String> texts = start("file://" + config);
    assertTrue(texts.toString(), texts.containsAll(List.of("Movies", "A", "B")));
    assertFalse(texts.contains("progress"));
    ((ViewGroup) home.findViewById(R.id.types)).getChildAt(3).performClick();
    StartApp.settle();
    List<String> withPage = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
    assertEquals(2, withPage.stream().filter("A"::equals).count());
  }

  @Test
  public void aConfigThatFailsShowsItsErrorAndTheScreenStaysUsable() throws Exception {
    List<String> texts = start("file://" + folder.getRoot() + "/none.json");
    assertTrue(ShadowToast.getTextOfLatestToast().contains("none.json"));
    assertTrue(texts.contains("Setting"));
    assertFalse(texts.contains("progress"));
  }

  @Test
  public void settingAppliesATypedConfigUrl() throws Exception {
    start("a");
    SettingActivity setting = open(home, R.id.setting, SettingActivity.class);
    InputActivity input = open(setting, R.id.input, InputActivity.class);
    for (String url : List.of("", "b")) {
      TextView text = input.findViewById(R.id.text);
      text.setText(url);
      text.onEditorAction(EditorInfo.IME_ACTION_DONE);
      StartApp.settle();
      shadowOf(setting).receiveResult(last, Activity.RESULT_OK, shadowOf(input).getResultIntent());
      assertEquals(url.isEmpty() ? "a" : url, Prefs.getString("url"));
    }
  }

  @Test
  public void settingShowsAndSwitchesTheConfigsLives() throws Exception {
    ConfigStore.instance.current = null;
    start(config("{\"lives\": [{\"name\": \"L1\"}, {\"name\": \"L2\"}]}"));
    TextView live = open(home, R.id.setting, SettingActivity.class).findViewById(R.id.live);
    assertEquals("L1", live.getText().toString());
    for (int i = 0; i < 2; i++) {
      live.performClick();
      Dialog dialog = ShadowDialog.getLatestDialog();
      ViewGroup rows = dialog.findViewById(R.id.recycler);
      rows.getChildAt(1).setTop(100);
      StartApp.settle();
      assertEquals(i * 100, rows.getScrollY());
      rows.getChildAt(1).performClick();
      assertFalse(dialog.isShowing());
    }
    assertEquals("L2", live.getText().toString());
    start(config("{}"));
    assertTrue(ConfigStore.instance.items.isEmpty());
  }

  @Test
  public void storageRestoresOnlyABackupWithAConfig() throws Exception {
    start("");
    Activity storage = open(home, R.id.storage, StorageActivity.class);
    storage.findViewById(R.id.restore).performClick();
    Intent pick = shadowOf(storage).getNextStartedActivity();
    for (String config : List.of("", "c")) {
      File backup = folder.newFile();
      try (OutputStream out = new GZIPOutputStream(new FileOutputStream(backup))) {
        out.write(("{\"config\":\"" + config + "\"}").getBytes());
      }
      shadowOf(storage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
      StartApp.settle();
      assertEquals(config.isEmpty() ? "The backup holds no config" : "Restored", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void aSitesMessageIsShown() throws Exception {
    start(config("{\"sites\": [{\"api\": \"" + config("{\"msg\": \"Bye\"}") + "\"}]}"));
    assertEquals("Bye", ShadowToast.getTextOfLatestToast());
  }
}
