package com.bumptech.glide;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class hTest {
  @Test
  public void contextKeepsTheApplicationAndBuildsTheRegistryOnce() {
    Application app = RuntimeEnvironment.getApplication();
    g_2 defaults = new g_2();
    h context = new h(app.getBaseContext(), defaults.e, new RegistrySupplier(), null, defaults.m, defaults.a, null, defaults.c, defaults.i, defaults.l);
    assertSame(app, context.getBaseContext());
    assertSame(com.bumptech.glide.request.transition.NoTransition.getFactory(), h.k.i);
    assertSame(context.a(), context.a());
    assertEquals(4, context.i);
  }
}
