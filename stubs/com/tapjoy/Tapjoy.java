// Stand-in for the Tapjoy SDK: in memory, no network; its replies come later on the main looper.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
  static final String CURRENCY = "Coins";
  static boolean connected;
  static Activity activity;
  static String userId;
  static int userLevel;
  static int balance;
  static TJEarnedCurrencyListener earnedListener;
  static TJPlacement placement; // the last one handed out

  static void later(Runnable reply) {
    new Handler(Looper.getMainLooper()).post(reply);
  }

  public static void connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags, TJConnectListener listener) {
    userId = (String) connectFlags.get("TJC_OPTION_USER_ID");
    connected = false;
    later(() -> {
      // Any non-empty key counts as connected here, whereas the real SDK checks the key with
      // Tapjoy's servers.
      connected = sdkKey != null && !sdkKey.isEmpty();
      if (connected) listener.onConnectSuccess();
      else listener.onConnectFailure();
    });
  }

  public static boolean isConnected() {
    return connected;
  }

  public static void setActivity(Activity a) {
    activity = a;
  }

  public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    earnedListener = listener;
  }

  public static void setUserLevel(int level) {
    userLevel = level;
  }

  public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
    return placement = new TJPlacement(name, listener);
  }

  public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
    later(() -> {
      // Replies from the in-memory balance, never from a server.
      if (connected) listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
      else listener.onGetCurrencyBalanceResponseFailure("SDK not connected");
    });
  }
}
