// Stand-in for App Inventor's component runtime: a screen, an Activity that builds itself in $define().
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.youngandroid.runtime;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  public static final String START_VALUE = "APP_INVENTOR_START";
  private static Form activeForm;
  private LinearLayout content;

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    activeForm = this;
    runtime.$Stthis$Mnform$St = this;
    // The screen always scrolls here, while App Inventor wraps a screen in a ScrollView only when
    // its Scrollable property is set, and that property is off by default.
    final ScrollView scroll = new ScrollView(this);
    scroll.setFillViewport(true);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(content);
    setContentView(scroll);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  // Without a BackPressed handler that ran, back closes the screen as usual.
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    EventDispatcher.dispatchEvent(this, "OnAppPause");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    runtime.$Stthis$Mnform$St = this;
    EventDispatcher.dispatchEvent(this, "OnAppResume");
  }

  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  public void callInitialize(Object component) {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    } catch (ReflectiveOperationException e) {
      // App Inventor rethrows the exception that Initialize threw, while this stub wraps its cause
      // in a RuntimeException.
      throw new RuntimeException(e.getCause());
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  public String getStartValue() {
    final String value = getIntent().getStringExtra(START_VALUE);
    return value == null ? "" : value;
  }

  public void AccentColor(int argb) {
    // Tints themed widgets; the plain views here have none.
  }

  // AppId, AppName, ReceiveSharedText and SplashEnabled act when the app is built, not at run time.
  public void AppId(String id) {
  }

  public void AppName(String name) {
  }

  public void ReceiveSharedText(String kind) {
  }

  public void SplashEnabled(boolean enabled) {
  }

  public void KeepScreenOn(boolean on) {
    if (on) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  public void PrimaryColorDark(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void ShowOptionsMenu(boolean show) {
    // The screens add no menu items, so there is no menu to show either way.
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    final ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent child) {
    content.addView(child.getView());
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
