/*
 * Starts OfferWeb with a start URL before each test. It keeps the ActivityController so tests can
 * drive pause and resume, and keeps the WebView behind Web_Viewer1 so it can be inspected through
 * its shadow. Tests cover the start page and title bar, the reload effect of pause and resume,
 * progress shown as the title, and the frame's argument matching.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import gnu.expr.ModuleBody;
import gnu.mapping.CallContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OfferWebTest {
  /**
   * Kept so tests can move the activity through later lifecycle steps.
   */
  private ActivityController<OfferWeb> controller;
  private OfferWeb screen;
  private WebView web;

  @Before
  public void start() {
    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferWeb.class)
        .putExtra("APP_INVENTOR_START", "https://example.com/offers");
    controller = Robolectric.buildActivity(OfferWeb.class, intent).setup();
    screen = controller.get();
    // The component's view is the platform WebView whose shadow records loads and reloads.
    web = (WebView)screen.Web_Viewer1.getView();
  }

  @Test
  public void startLoadsTheOffersPageUnderATitleBar() {
    assertEquals("https://example.com/offers", shadowOf(web).getLastLoadedUrl());
    assertEquals("OfferWeb", screen.getTitle().toString());
    assertTrue(screen.getActionBar().isShowing());
  }

  // Robolectric's WebView keeps no record of stopLoading(), so pausing is checked to run its
  // handler without an error alert and without reloading.
  @Test
  public void pauseStopsLoadingAndResumeReloads() {
    // Taken as a baseline because setup may already have counted reloads; only the change is
    // asserted.
    final int reloads = shadowOf(web).getReloadInvocations();
    controller.pause();
    // No alert means the pause handler ran without falling into the runtime-error path.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(reloads, shadowOf(web).getReloadInvocations());
    controller.resume();
    // Each resume adds exactly one reload.
    assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
  }

  @Test
  public void progressBecomesTheTitle() {
    // Invokes the chrome client as the WebView would. A progress of 40 must turn the title into
    // "40%".
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
    assertEquals("40%", screen.getTitle().toString());
  }

  @Test
  public void frameAcceptsTheArgumentsItsDispatchersTake() {
    final ModuleBody frame = screen.dispatchEvent.module;
    final CallContext ctx = new CallContext();
    // These are the same argument checks as for GamesWeb's frame, without applying the handler.
    assertEquals(0, frame.match4(screen.dispatchEvent, screen.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[] { 40 }, ctx));
    assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.Web_Viewer1, "ProgressChanged", Boolean.FALSE, new Object[0], ctx));
    assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("broke"), ctx));
  }
}
