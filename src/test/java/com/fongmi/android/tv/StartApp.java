/*
 * Drives the launcher as the start command does: stores the -Dconfig URL as url, and -Dupdate or
 * else that same URL as update, opens HomeActivity, lets background and main-thread work settle,
 * then prints every visible text and the latest toast. The settle and texts helpers are shared
 * with the activity tests.
 */
package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import settings.Prefs;

/** The README's start command: the launcher on the config URL given as -Dconfig, and what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  /** Lets App's executor and the main looper finish what each hands the other. */
  public static void settle() throws Exception {
    // Each round blocks until an empty task has run on App's executor, then drains what that work
    // posted to the main looper; five rounds cover work that hands back and forth a few times, and
    // anything deeper stays pending.
    for (int round = 0; round < 5; round++) {
      App.execute(() -> {}).get();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** The visible texts under a view, top to bottom. */
  public static List<String> texts(View view, List<String> out) {
    // A hidden or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) return out;
    // Empty texts are left out, so out holds only readable text, in depth-first order.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
    return out;
  }

  @Test
  public void start() throws Exception {
    Prefs.put(System.getProperty("config", ""), "url");
    Prefs.put(System.getProperty("update", System.getProperty("config", "")), "update");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    settle();
    for (String text : texts(home.getWindow().getDecorView(), new ArrayList<>())) System.out.println(text);
    if (ShadowToast.getTextOfLatestToast() != null) System.out.println(ShadowToast.getTextOfLatestToast());
  }
}
