/*
 * Hosts three extension components on a Robolectric-built App Inventor form and prints every call
 * it makes and every event it receives, so a run shows which events each call produces. Screen
 * registers event names for delegation in $define, and EventDispatcher then routes those events to
 * Screen.dispatchEvent, which prints them. The test calls the components in a fixed order and
 * idles the main looper after each TapyJay call whose replies arrive as posted tasks.
 */
package io.zaldatec.examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbeRix.CalbeRix.CalbeRix;
import com.galsavia.TapyJay.TapyJay;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.rentevex.vpnCheck.vpnCheck;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The extensions as App Inventor hosts them: a screen with vpnCheck, CalbeRix and TapyJay that
 * prints each event it receives. Run: mvn -B -q test -Dtest=Extensions
 */
@RunWith(RobolectricTestRunner.class)
public class Extensions {

  public static class Screen extends Form {
    vpnCheck VpnCheck1;
    CalbeRix CalbeRix1;
    TapyJay TapyJay1;

    @Override
    public void $define() {
      VpnCheck1 = new vpnCheck(this);
      CalbeRix1 = new CalbeRix(this);
      TapyJay1 = new TapyJay(this);
      // Only the component and event name pairs listed here are delegated to this form; an event
      // raised under any other name never reaches dispatchEvent.
      handle("VpnCheck1", "ErrorOccurred");
      handle("CalbeRix1", "OnError");
      handle("TapyJay1", "OnConnectSuccess", "OnConnectFailed", "OnEarnedCurrency", "OnGetBalanceResponse",
          "OnGetBalanceResponseFailure", "OnRequestSuccess", "OnRequestFailed", "OnContentReady",
          "OnContentDismiss", "OnContentShow", "OnPurchaseRequest", "OnRewardRequest", "OnClick");
    }

    private void handle(String component, String... events) {
      for (String event : events) EventDispatcher.registerEventForDelegation(this, component, event);
    }

    @Override
    public boolean dispatchEvent(Component c, String component, String event, Object[] args) {
      // Each argument goes through String.valueOf, so null prints as null; for example, args
      // {"coins", 5} print as "(coins, 5)" and no args print as "()".
      String text = Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", "));
      System.out.println("  event " + component + "." + event + "(" + text + ")");
      // Returning true reports every event as handled.
      return true;
    }
  }

  private static void call(String what) {
    System.out.println("call " + what);
  }

  /** Lets the main looper run the SDK's replies and the tasks posted for the UI thread. */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void run() {
    // setup() takes the activity through creation, where the form runs $define and builds the
    // three components.
    Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    call("VpnCheck1.checkVPN()");
    System.out.println("  -> " + screen.VpnCheck1.checkVPN());

    call("CalbeRix1.OnError(E42)");
    screen.CalbeRix1.OnError("E42");

    TapyJay tapy = screen.TapyJay1;
    call("TapyJay1.SetUserID(user-1)");
    // The user id is set before InitializeSDK, as TapyJay's SetUserID description requires.
    tapy.SetUserID("user-1");
    call("TapyJay1.InitializeSDK(example-key)");
    tapy.InitializeSDK("example-key");
    // Replies reach the screen only as tasks posted to the main looper, so their events print
    // here, not during the call above.
    idle();
    call("TapyJay1.SetUserLevel(3)");
    tapy.SetUserLevel(3);
    call("TapyJay1.LoadPlacement(offerwall)");
    tapy.LoadPlacement("offerwall");
    idle();
    call("TapyJay1.GetBalanceUpdate()");
    tapy.GetBalanceUpdate();
    idle();
  }
}
