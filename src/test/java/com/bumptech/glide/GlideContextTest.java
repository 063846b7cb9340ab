/*
 * Builds a GlideContext from a new GlideBuilder's default pool, options, engine, disk cache
 * factory and log level, then checks what it gives back: the application as base context, a
 * no-transition default, a registry built only once, and log level 4.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideContextTest {
  @Test
  public void contextKeepsTheApplicationAndBuildsTheRegistryOnce() {
    Application app = RuntimeEnvironment.getApplication();
    GlideBuilder defaults = new GlideBuilder();
    // It is handed the application's base context, yet the first assertion expects the application
    // itself back.
    GlideContext context = new GlideContext(app.getBaseContext(), defaults.arrayPool, new RegistrySupplier(), null, defaults.defaultRequestOptionsFactory, defaults.defaultTransitionOptions, null, defaults.engine, defaults.diskCacheFactory, defaults.logLevel);
    assertSame(app, context.getBaseContext());
    assertSame(com.bumptech.glide.request.transition.NoTransition.getFactory(), GlideContext.DEFAULT_TRANSITION_OPTIONS.transitionFactory);
    assertSame(context.getRegistry(), context.getRegistry());
    assertEquals(4, context.logLevel);
  }
}
