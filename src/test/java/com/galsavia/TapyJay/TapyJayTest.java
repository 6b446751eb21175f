/*
 * Tests a TapyJay extension hosted on the recording Host screen from VpnCheckTest by calling its
 * block methods and then running the main looper, so that results posted to the UI thread show up
 * as recorded event strings. Each test asserts the event list returned by idle(). SDK-side state
 * is read by reflection on fields of the Tapjoy class and of the placement it holds. Tests that
 * need a connection call connect() first, which also clears the connect events so they are left
 * out of the asserted list.
 */
package com.galsavia.TapyJay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentevex.vpnCheck.VpnCheckTest.Host;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapyJayTest {
  private Host host;
  private TapyJay tapy;

  @Before
  public void setUp() {
    // Only the event names registered here for "TapyJay1" are delegated to the host, so an event
    // the extension raises under any other name would not appear in the list.
    host = Host.start("TapyJay1", "OnConnectSuccess", "OnConnectFailed", "OnEarnedCurrency", "OnGetBalanceResponse",
        "OnGetBalanceResponseFailure", "OnRequestSuccess", "OnRequestFailed", "OnContentReady", "OnContentDismiss",
        "OnContentShow", "OnPurchaseRequest", "OnRewardRequest", "OnClick");
    tapy = new TapyJay(host);
  }

  /**
   * Running every pending main-looper task dispatches what the extension posted. The list returned
   * is the host's live list, not a copy, so a later clear() empties it as well.
   */
  private List<String> idle() {
    shadowOf(Looper.getMainLooper()).idle();
    return host.events;
  }

  private void connect() {
    tapy.InitializeSDK("key");
    idle();
    host.events.clear();
  }

  /** What reached the SDK stand-in (a package-private field of an instance or class). */
  private static Object sdk(Object owner, String name) throws Exception {
    // For a Class owner the field is a static one and field.get ignores the owner argument.
    // Otherwise the field is looked up on the object's runtime class. getDeclaredField only finds
    // fields declared directly on that class, not inherited ones.
    Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  public void initializeConnectsWithTheUserIdAndReportsTheBalance() throws Exception {
    tapy.SetUserID("u7");
    tapy.InitializeSDK("key");
    // A single idle yields both the connect success and a "Coins" balance of 0, in that order.
    assertEquals(List.of("TapyJay1.OnConnectSuccess[]", "TapyJay1.OnGetBalanceResponse[Coins, 0]"), idle());
    assertEquals("u7", sdk(Tapjoy.class, "userId"));
  }

  @Test
  public void withoutConnectionNoPlacementLoadsAndTheBalanceFails() {
    // An empty key makes the connection fail. After that, LoadPlacement raises no event and the
    // balance request fails with the "SDK not connected" message.
    tapy.InitializeSDK("");
    idle();
    tapy.LoadPlacement("p1");
    tapy.GetBalanceUpdate();
    assertEquals(List.of("TapyJay1.OnConnectFailed[]", "TapyJay1.OnGetBalanceResponseFailure[SDK not connected]"), idle());
  }

  @Test
  public void placementIsRequestedReadiedShownAndDismissed() {
    connect();
    tapy.LoadPlacement("p1");
    assertEquals(List.of("TapyJay1.OnRequestSuccess[true]", "TapyJay1.OnContentReady[true]",
        "TapyJay1.OnContentShow[p1]", "TapyJay1.OnContentDismiss[p1]"), idle());
  }

  @Test
  public void failedRequestReportsPlacementCodeAndMessage() {
    connect();
    tapy.LoadPlacement("");
    assertEquals(List.of("TapyJay1.OnRequestFailed[Placement -  ErrorCode - 400 Message - No placement name]"), idle());
  }

  @Test
  public void balanceUpdateAndUserLevelReachTheSdk() throws Exception {
    connect();
    tapy.SetUserLevel(5);
    tapy.GetBalanceUpdate();
    assertEquals(List.of("TapyJay1.OnGetBalanceResponse[Coins, 0]"), idle());
    assertEquals(5, sdk(Tapjoy.class, "userLevel"));
  }

  @Test
  public void sdkCallbacksBecomeEventsOnTheUiThread() throws Exception {
    connect();
    tapy.LoadPlacement("p1");
    idle();
    host.events.clear();
    // Fetches the placement and its listener the way the SDK recorded them, so the callbacks can
    // be invoked directly as the SDK would.
    TJPlacement placement = (TJPlacement) sdk(Tapjoy.class, "placement");
    TJPlacementListener listener = (TJPlacementListener) sdk(placement, "listener");
    ((TJEarnedCurrencyListener) sdk(Tapjoy.class, "earnedListener")).onEarnedCurrency("Coins", 5);
    listener.onPurchaseRequest(placement, null, "sku1");
    listener.onRewardRequest(placement, null, "item1", 2);
    listener.onClick(placement);
    // Nothing is recorded before idle(), which shows the callbacks are posted to the main thread
    // rather than dispatched at once.
    assertTrue(host.events.isEmpty());
    // The balance response comes last, queued behind the four callback events.
    assertEquals(List.of("TapyJay1.OnEarnedCurrency[Coins, 5]", "TapyJay1.OnPurchaseRequest[p1, sku1]",
        "TapyJay1.OnRewardRequest[p1, item1, 2]", "TapyJay1.OnClick[p1]", "TapyJay1.OnGetBalanceResponse[Coins, 0]"), idle());
  }
}
