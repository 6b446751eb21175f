// Stand-in for App Inventor's component runtime: reports an error (to the log; there is no live designer here).
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
