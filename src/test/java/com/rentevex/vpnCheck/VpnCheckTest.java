/*
 * Provides the shared Host screen used by the extension tests and checks vpnCheck and CalbeRix
 * against it. Host is a Form built and set up by Robolectric. Its dispatchEvent override records
 * each delegated event as a string instead of running blocks. vpn() installs a chosen VPN
 * NetworkInfo in the shadow ConnectivityManager, so checkVPN reads that state.
 */
package com.rentevex.vpnCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calbeRix.CalbeRix.CalbeRix;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class VpnCheckTest {
  /** A screen hosting extensions; it records each event it gets as "component.event[args]". */
  public static class Host extends Form {
    /**
     * Public and mutable so that tests can read and clear it. Entries appear in dispatch order.
     */
    public final List<String> events = new ArrayList<>();

    public static Host start(String component, String... events) {
      // setup() runs the activity through its start-up lifecycle before any delegation is
      // registered.
      Host host = Robolectric.buildActivity(Host.class).setup().get();
      // Each name is registered for the given component on this form. EventDispatcher only
      // delegates registered events here.
      for (String event : events) EventDispatcher.registerEventForDelegation(host, component, event);
      return host;
    }

    @Override
    public boolean dispatchEvent(Component c, String component, String event, Object[] args) {
      events.add(component + "." + event + Arrays.toString(args));
      // Returning true reports every recorded event as handled.
      return true;
    }
  }

  private static void vpn(Context context, NetworkInfo.State state, NetworkInfo.DetailedState detail) {
    // Replaces the TYPE_VPN entry with a network that is always marked available. Only the state
    // and detailed state differ between calls, so checkVPN must be reading those.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
        ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_VPN, 0, true, state));
  }

  @Test
  public void checkVpnFollowsTheVpnNetwork() {
    Host host = Host.start("VpnCheck1", "ErrorOccurred");
    vpnCheck check = new vpnCheck(host);
    vpn(host, NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED);
    assertTrue(check.checkVPN());
    vpn(host, NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED);
    assertFalse(check.checkVPN());
    // Neither the connected state nor the disconnected state raises an error event.
    assertEquals(List.of(), host.events);
  }

  @Test
  public void checkVpnWithoutVpnEntryReportsErrorAndFalse() {
    Host host = Host.start("VpnCheck1", "ErrorOccurred"); // Robolectric has only wifi and mobile entries
    assertFalse(new vpnCheck(host).checkVPN());
    assertEquals(1, host.events.size());
    // The exception text becomes the event argument. Passing the event as the assertion message
    // shows its actual text if the prefix check fails.
    assertTrue(host.events.get(0), host.events.get(0).startsWith("VpnCheck1.ErrorOccurred[java.lang.NullPointerException"));
  }

  @Test
  public void calbeRixOnErrorReachesTheScreen() {
    Host host = Host.start("CalbeRix1", "OnError");
    // OnError forwards its argument unchanged to the screen.
    new CalbeRix(host).OnError("E42");
    assertEquals(List.of("CalbeRix1.OnError[E42]"), host.events);
  }
}
