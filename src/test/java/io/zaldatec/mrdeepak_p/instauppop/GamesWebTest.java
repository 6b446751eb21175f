/*
 * Starts the GamesWeb screen under Robolectric with an intent carrying a start value. Tests check
 * what start-up did to the window, title and web viewer, then drive the event dispatch paths.
 * Handlers are installed by putting Procedure objects into the form's environment under
 * "component$event" symbol names, where dispatch looks them up. Recorder captures what each
 * handler was applied to. The last test checks that the frame's match methods accept the argument
 * counts the dispatchers take.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleBody;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GamesWebTest {
  // A handler that keeps the arguments it was applied to.
  static class Recorder extends Procedure {
    /**
     * Holds the array from the latest application and stays null until the handler runs; the
     * unbound-name test relies on that null.
     */
    Object[] args;

    @Override
    public Object applyN(Object[] args) {
      this.args = args;
      return null;
    }
  }

  private GamesWeb screen;

  private GamesWeb start() {
    // The "APP_INVENTOR_START" extra is the start value that the web viewer is expected to load.
    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamesWeb.class)
        .putExtra("APP_INVENTOR_START", "https://example.com/play");
    return screen = Robolectric.buildActivity(GamesWeb.class, intent).setup().get();
  }

  private void bind(String name, Object value) {
    // Binding a symbol in the form's environment makes the value visible to dispatch lookups by
    // that name.
    screen.form$Mnenvironment.put(SimpleSymbol.valueOf(name), value);
  }

  @Test
  public void startShowsTheStartValuePage() {
    start();
    assertEquals(0x00F0F8FF, screen.getWindow().getStatusBarColor());
    assertEquals("https://example.com/play", shadowOf((WebView)screen.Web_Viewer1.getView()).getLastLoadedUrl());
    assertEquals("GamesWeb", screen.getTitle().toString());
    // Masks the single keep-screen-on bit out of the window flags.
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
  }

  @Test
  public void backPressedClosesTheScreen() {
    // Sending BackPressed through the static dispatcher is reported as handled and leaves the
    // activity finishing.
    assertTrue(EventDispatcher.dispatchEvent(start(), "BackPressed"));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventReachesTheHandlerBoundUnderItsComponentName() {
    start();
    final Recorder handler = new Recorder();
    bind("Web_Viewer1$ProgressChanged", handler);
    // The handler bound under "Web_Viewer1$ProgressChanged" receives the event's argument array,
    // and dispatch returns true.
    assertTrue(screen.dispatchEvent(screen.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[] { 40 }));
    assertArrayEquals(new Object[] { 40 }, handler.args);
  }

  @Test
  public void eventForAnUnboundNameDropsItsDelegation() {
    start();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "ProgressChanged");
    // With no "Ghost" binding the dispatch returns false. Per this test, that failure also drops
    // the registration, so binding Ghost and its handler afterwards still leaves the
    // EventDispatcher call false and the handler unapplied.
    assertFalse(screen.dispatchEvent(screen.Web_Viewer1, "Ghost", "ProgressChanged", new Object[] { 1 }));
    final Recorder handler = new Recorder();
    bind("Ghost", screen.Web_Viewer1);
    bind("Ghost$ProgressChanged", handler);
    assertFalse(EventDispatcher.dispatchEvent(screen.Web_Viewer1, "ProgressChanged", 2));
    assertNull(handler.args);
  }

  @Test
  public void throwingHandlerShowsTheRuntimeErrorAlert() {
    start();
    // This handler overrides apply1 directly and throws with the progress value, so the message
    // becomes "page broke at 7".
    bind("Web_Viewer1$ProgressChanged", new Procedure() {
      @Override
      public Object apply1(Object progress) {
        throw new IllegalStateException("page broke at " + progress);
      }
    });
    // A throwing handler makes dispatch return false and raises a "Runtime Error" alert whose text
    // is the exception's message.
    assertFalse(screen.dispatchEvent(screen.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[] { 7 }));
    final AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("page broke at 7", shadowOf(alert).getMessage().toString());
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
  }

  @Test
  public void genericHandlerGetsTheComponentAndTheHandledFlag() {
    start();
    final Recorder handler = new Recorder();
    // A generic handler is bound under "any$", then the component type name, then the event name.
    bind("any$WebViewer$ProgressChanged", handler);
    screen.dispatchGenericEvent(screen.Web_Viewer1, "ProgressChanged", true, new Object[] { 70 });
    // The handler receives the component, then the handled flag, then the event's own arguments,
    // flattened into one array.
    assertArrayEquals(new Object[] { screen.Web_Viewer1, true, 70 }, handler.args);
  }

  @Test
  public void frameAcceptsTheArgumentsItsDispatchersTake() throws Throwable {
    start();
    final Recorder handler = new Recorder();
    bind("Web_Viewer1$ProgressChanged", handler);
    // match4 returns 0 when the arguments are accepted and stores them in ctx.value1 to value4.
    // apply4 then reuses them, so it must follow a successful match.
    final ModuleBody frame = screen.dispatchEvent.module;
    final CallContext ctx = new CallContext();
    assertEquals(0, frame.match4(screen.dispatchEvent, screen.Web_Viewer1, "Web_Viewer1", "ProgressChanged", new Object[] { 40 }, ctx));
    assertEquals(Boolean.TRUE, frame.apply4(screen.dispatchEvent, ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertArrayEquals(new Object[] { 40 }, handler.args);
    // The same CallContext is reused; each match overwrites the stored values.
    assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.Web_Viewer1, "ProgressChanged", Boolean.FALSE, new Object[0], ctx));
    // process$Mnexception takes a single argument, the exception.
    assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("broke"), ctx));
  }
}
