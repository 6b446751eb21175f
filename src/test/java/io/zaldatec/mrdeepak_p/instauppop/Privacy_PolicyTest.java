/*
 * Robolectric tests for the app's launcher screen. Each test builds the screen from the launch
 * intent the manifest declares, then drives it by advancing the main looper's clock, clicking
 * views or sending events. The start helper stores the built activity in the screen field, which
 * click and the assertions read afterwards, so it has to run first in every test. A card click is
 * checked through the intent it starts. That same intent then builds the target screen, so the URL
 * that screen loads is the value handed over in the start extra.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleBody;
import gnu.mapping.CallContext;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Privacy_PolicyTest {
  private Privacy_Policy screen;

  // Starts the app as the launcher does.
  private Privacy_Policy start() {
    final Context app = RuntimeEnvironment.getApplication();
    final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Fails early if the manifest's launcher is some other class, since every test here assumes
    // Privacy_Policy.
    assertEquals(Privacy_Policy.class.getName(), launch.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so its components exist when
    // this returns.
    return screen = Robolectric.buildActivity(Privacy_Policy.class, launch).setup().get();
  }

  // Lets Clock1 fire, clicks the card and checks the screen it starts and its start value.
  private Intent click(AndroidViewComponent card, Class<?> target, String url) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    card.getView().performClick();
    // Robolectric records the activities the screen starts, and this takes the oldest one not yet
    // taken; if the click started nothing, the result is null and the next line fails.
    final Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(target.getName(), intent.getComponent().getClassName());
    assertEquals(url, intent.getStringExtra("APP_INVENTOR_START"));
    return intent;
  }

  @Test
  public void startShowsTheNoticeWithTheCardsHidden() {
    start();
    assertEquals("Privacy_Policy", screen.getTitle().toString());
    assertEquals("Privacy Policy", screen.Label1.Text());
    assertTrue(screen.Label1.getView().isShown());
    assertFalse(screen.Card_View1.Visible());
    assertFalse(screen.Card_View1_copy.Visible());
    assertTrue(screen.Clock1.TimerEnabled());
  }

  @Test
  public void clockShowsTheCardsAfterItsIntervalAndStops() {
    start();
    // The two waits pin the Timer's first firing between 2.5 and 3 seconds after start: the cards
    // are still hidden at 2500 ms and shown by 3000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    assertFalse(screen.Card_View1.Visible());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(screen.Card_View1.Visible());
    assertTrue(screen.Card_View1_copy.Visible());
    assertEquals("Games", screen.Label10.Text());
    assertEquals("Offers", screen.Label26.Text());
    // The clock is expected to be off after that first firing, so the Timer handling must disable
    // it instead of letting it fire again at every interval.
    assertFalse(screen.Clock1.TimerEnabled());
  }

  @Test
  public void gamesCardOpensGamesWebOnTheGamesUrl() {
    final Intent intent = click(start().Card_View1, GamesWeb.class, "https://example.com/games");
    // Building the target from the very intent the click produced means its start value arrives as
    // the APP_INVENTOR_START extra, just as the click sent it.
    final GamesWeb games = Robolectric.buildActivity(GamesWeb.class, intent).setup().get();
    assertEquals("https://example.com/games", shadowOf((WebView)games.Web_Viewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void offersCardOpensOfferWebOnTheOffersUrl() {
    final Intent intent = click(start().Card_View1_copy, OfferWeb.class, "https://example.com/offers");
    final OfferWeb offers = Robolectric.buildActivity(OfferWeb.class, intent).setup().get();
    assertEquals("https://example.com/offers", shadowOf((WebView)offers.Web_Viewer1.getView()).getLastLoadedUrl());
  }

  @Test
  public void backPressedClosesTheScreen() {
    // This goes straight to the dispatcher, not through onBackPressed, so true means a BackPressed
    // handler of the screen ran and reported the event handled; the finishing then comes from the
    // screen's own handling.
    assertTrue(EventDispatcher.dispatchEvent(start(), "BackPressed"));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void frameAcceptsTheArgumentsItsDispatchersTake() {
    start();
    final ModuleBody frame = screen.dispatchEvent.module;
    final CallContext ctx = new CallContext();
    // Kawa's match methods return 0 when the arguments suit the method and a negative code
    // otherwise. So these lines check that the screen's module frame accepts what the runtime
    // passes: component, name, event and args for dispatchEvent; component, event, a flag and args
    // for the generic dispatcher; and one exception for process$Mnexception.
    assertEquals(0, frame.match4(screen.dispatchEvent, screen.Card_View1, "Card_View1", "Click", new Object[0], ctx));
    assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.Card_View1, "Click", Boolean.FALSE, new Object[0], ctx));
    assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("broke"), ctx));
  }
}
