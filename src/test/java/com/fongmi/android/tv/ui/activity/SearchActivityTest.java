/*
 * Drives SearchActivity and the CollectActivity it opens. Sites come from temporary api files
 * added straight to SiteRegistry's shared list through ConfigLoader.parseSites, each file
 * answering with one row and a pagecount of 2, so results can be checked per site and per page.
 * The search helper builds the activity, types the keyword and clicks search.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bumptech.glide.manager.ConfigLoader;
import com.fongmi.android.tv.StartApp;
import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.kjtw.qx.ds.R;

import fragments.CollectListFragment;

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

import sites.SiteRegistry;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private SearchActivity search(String keyword) {
    SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    activity.binding.keyword.setText(keyword);
    activity.findViewById(R.id.search).performClick();
    return activity;
  }

  @Test
  public void aKeywordIsRecordedAndSearchedOnEverySearchableSite() throws Exception {
    String sites = "";
    for (String name : new String[]{"A", "B", "C"}) {
      File api = folder.newFile(name);
      Files.writeString(api.toPath(), "{\"pagecount\": 2, \"list\": [{\"vod_name\": \"" + name + "1\"}]}");
      // Each site entry starts with a comma, stripped by substring(1) below; C is marked not
      // searchable.
      sites += ",{\"name\": \"" + name + "\", \"api\": \"" + api + "\", \"searchable\": " + (name.equals("C") ? 0 : 1) + "}";
    }
    SiteRegistry.instance.sites.addAll(ConfigLoader.parseSites("{\"sites\": [" + sites.substring(1) + "]}"));
    // The keyword is trimmed before it is recorded and passed on.
    SearchActivity activity = search(" kw ");
    StartApp.settle();
    assertEquals(List.of("kw"), activity.recordAdapter.items);
    // 0 is View.VISIBLE: the record list shows once it holds an entry.
    assertEquals(0, activity.binding.recordLayout.getVisibility());
    Intent next = shadowOf(activity).getNextStartedActivity();
    CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, next).setup().get();
    StartApp.settle();
    List<String> texts = StartApp.texts(collect.getWindow().getDecorView(), new ArrayList<>());
    // Searchable sites A and B appear with their rows, while C's row never does.
    assertTrue(texts.toString(), texts.containsAll(List.of("A", "B", "A1", "B1")));
    assertFalse(texts.contains("C1"));
    ((ListView) collect.binding.recycler).performItemClick(null, 1, 1);
    StartApp.settle();
    CustomViewPager pager = (CustomViewPager) collect.binding.pager;
    // Page 2 holds B1 twice, since the same file answers both page loads, and with its two pages
    // loaded no more remain.
    CollectListFragment page = (CollectListFragment) pager.getAdapter().createPage(pager, 2);
    assertEquals(List.of("B1", "B1"), page.adapter.items.stream().map(v -> ((com.fongmi.android.tv.bean.Vod) v).getVodName()).toList());
    assertFalse(page.pageState.hasMore);
  }

  @Test
  public void anEmptyKeywordDoesNothing() {
    // A blank keyword records nothing and starts nothing.
    SearchActivity activity = search(" ");
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.recordAdapter.items.isEmpty());
  }
}
