package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fongmi.android.tv.StartApp;
import com.fongmi.android.tv.bean.Vod;
import com.kjtw.qx.ds.R;

import fragments.TypeFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private HomeActivity home;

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
    opensVideo(((ListView) home.binding.recycler).getChildAt(0), "A");
    ((ViewGroup) home.findViewById(R.id.types)).getChildAt(3).performClick();
    StartApp.settle();
    List<String> withPage = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
    assertEquals(2, withPage.stream().filter("A"::equals).count());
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
    List<String> texts = start("file://" + folder.getRoot() + "/none.json");
    assertTrue(ShadowToast.getTextOfLatestToast().contains("none.json"));
    assertTrue(texts.contains("Setting"));
    assertFalse(texts.contains("progress"));
  }
}
