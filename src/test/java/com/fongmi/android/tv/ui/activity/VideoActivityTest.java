/*
 * Builds VideoActivity on a Vod with two sources, a and b, split by $$$, and two episodes, E1 at
 * u1 and E2 at u2, split by #, then drives its episode, source, danmaku and subtitle pickers.
 * JUnit makes a new instance per test method, so each test gets its own activity from the field
 * initializers.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.fongmi.android.tv.StartApp;
import com.fongmi.android.tv.bean.Vod;
import com.google.gson.Gson;
import com.kjtw.qx.ds.R;

import dialogs.DanmakuDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
  private final Vod vod = new Gson().fromJson("{'vod_name':'V','vod_play_from':'a$$$b','vod_play_url':'E1$u1#E2$u2'}", Vod.class);
  private final VideoActivity video = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("vod", vod)).setup().get();

  private static void idle() {
    // Runs what the main looper has queued, such as dialog fragment commits.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Clicks a button and returns the list view inside the dialog it shows.
   */
  private ViewGroup open(int button, int list) {
    video.findViewById(button).performClick();
    return ShadowDialog.getLatestDialog().findViewById(list);
  }

  private DialogFragment pick(int button, int result) {
    video.findViewById(button).performClick();
    idle();
    // The picker dialog is expected to be the only fragment.
    DialogFragment dialog = (DialogFragment) video.getFragmentManager().getFragments().get(0);
    dialog.getView().findViewById(R.id.pick).performClick();
    assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(video).getNextStartedActivityForResult().intent.getAction());
    dialog.onActivityResult(0, 0, null);
    assertTrue(dialog.isAdded());
    dialog.onActivityResult(0, result, new Intent().setData(Uri.parse("file:///f")));
    idle();
    return dialog;
  }

  @Test
  public void aPickedDanmakuBecomesThePlayersAndIsListedSelected() {
    // -1 is RESULT_OK: the dialog closes and the player's danmaku url becomes the path /f.
    assertFalse(pick(R.id.danmaku, -1).isAdded());
    assertEquals("/f", video.player.danmaku.url);
    // A second pick with result 0 keeps the dialog open, so its list can be checked: the danmaku
    // picked first is listed once and selected.
    DanmakuDialog dialog = (DanmakuDialog) pick(R.id.danmaku, 0);
    assertTrue(dialog.adapter.items.get(0).isSelected());
    assertEquals(1, dialog.binding.recycler.getChildCount());
  }

  @Test
  public void aPickedSubtitleIsApplied() {
    assertFalse(pick(R.id.subtitle, -1).isAdded());
    // The picked file becomes the first subtitle entry.
    assertEquals("/f", video.player.subtitles.get(0).url);
  }

  @Test
  public void aChosenEpisodeIsPlayedAndNamed() {
    ViewGroup grid = open(R.id.episodes, R.id.grid);
    // The second cell plays u2, and the screen then shows the title V with the episode name E2.
    grid.getChildAt(1).performClick();
    assertEquals("u2", video.player.episode);
    assertTrue(StartApp.texts(video.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("V", "E2")));
  }

  @Test
  public void aVideoWithNoPlayDataListsNoEpisodeOrSource() {
    // With no play fields neither button opens any dialog.
    Vod bare = new Gson().fromJson("{'vod_name':'V'}", Vod.class);
    VideoActivity empty = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("vod", bare)).setup().get();
    empty.findViewById(R.id.episodes).performClick();
    empty.findViewById(R.id.sources).performClick();
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void theSourceListScrollsToTheChosenSource() {
    // After choosing the second source, reopening the list scrolls so that source's row, moved to
    // top 100, sits at the top.
    open(R.id.sources, R.id.recycler).getChildAt(1).performClick();
    ViewGroup list = open(R.id.sources, R.id.recycler);
    list.getChildAt(1).setTop(100);
    idle();
    assertEquals(100, list.getScrollY());
  }
}
