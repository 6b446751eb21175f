// Stand-in for App Inventor's component runtime: the dialog shown when a screen's blocks fail.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
  // Its one button ends the screen.
  public static void alert(Object activity, String message, String title, String buttonText) {
    final Activity screen = (Activity)activity;
    new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> screen.finish()).show();
  }
}
