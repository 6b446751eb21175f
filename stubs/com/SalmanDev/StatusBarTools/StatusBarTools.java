// Stand-in for the third-party StatusBarTools extension: colours the screen's status bar.
package com.SalmanDev.StatusBarTools;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class StatusBarTools extends AndroidNonvisibleComponent {
  public StatusBarTools(ComponentContainer container) {
    super(container.$form());
  }

  // color is "#AARRGGBB" (or "#RRGGBB").
  public void BGTransparentColor(String color) {
    final Window window = form.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.parseColor(color));
  }
}
