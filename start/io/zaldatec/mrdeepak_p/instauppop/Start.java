/*
 * Runs the app in Robolectric as a single test steered entirely by system properties, to try
 * screens by hand and read the output rather than to assert anything. The screen field holds the
 * controller of whichever activity was opened last. open replaces it and every step works on it,
 * so a click that starts another screen moves all later steps to that screen. Each state is
 * printed to standard output as a header line for the window, followed by the view tree under the
 * content frame, indented two spaces per level.
 */
package io.zaldatec.mrdeepak_p.instauppop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays Android's part for the app: starts the launcher the manifest declares, or the screen named
 * by -Dscreen with the start value -Dvalue, runs the steps in -Dsteps (wait:SECONDS, click:COMPONENT,
 * back, pause, resume, png:FILE) and prints the screen after each one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  private ActivityController<? extends Activity> screen;

  @Test
  public void start() throws Exception {
    // An empty name, the default, means the manifest's launcher intent is used and -Dvalue is
    // ignored.
    final String name = System.getProperty("screen", "");
    Intent intent;
    if (name.isEmpty()) {
      intent = RuntimeEnvironment.getApplication().getPackageManager()
          .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    } else {
      // The screen name is taken as a class in this class's own package, and the start value
      // defaults to an empty string.
      intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), Start.class.getPackage().getName() + "." + name)
          .putExtra("APP_INVENTOR_START", System.getProperty("value", ""));
    }
    open(intent);
    // Splitting an empty property gives one empty string, and "a,,b" gives an empty middle entry;
    // the check below skips both.
    for (String step : System.getProperty("steps", "").split(",")) {
      if (step.isEmpty()) {
        continue;
      }
      System.out.println("> " + step);
      // With no colon, indexOf gives -1, so arg is the whole step; for example "wait:1.5" gives
      // "1.5" and "back" gives "back", which that branch does not read.
      final String arg = step.substring(step.indexOf(':') + 1);
      final Activity activity = screen.get();
      if (step.startsWith("wait:")) {
        // Seconds become milliseconds with the fraction below a millisecond dropped: "1.5" becomes
        // 1500 and "0.0004" becomes 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(Double.parseDouble(arg) * 1000)));
      } else if (step.startsWith("click:")) {
        // The component must be a public field of the activity under exactly that name, such as
        // click:Card_View1; getView is looked up by reflection, so any component class that has it
        // works.
        final Object component = activity.getClass().getField(arg).get(activity);
        ((View)component.getClass().getMethod("getView").invoke(component)).performClick();
        // Idling lets the click's handlers run, including any startActivity, before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
          // The new screen replaces the old controller, which gets no pause or destroy call; open
          // already prints, so continue skips the print below.
          open(next);
          continue;
        }
      } else if (step.equals("back")) {
        // On a Form this dispatches BackPressed and only falls back to finishing when no handler
        // reports it handled.
        activity.onBackPressed();
      } else if (step.equals("pause")) {
        screen.pause();
      } else if (step.equals("resume")) {
        screen.resume();
      } else if (step.startsWith("png:")) {
        final View root = activity.getWindow().getDecorView();
        // The decor view can still be unmeasured with size 0, and createBitmap rejects a zero
        // width or height, hence the floor of 1.
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(arg)) {
          // PNG is lossless, so the quality argument of 100 has no effect.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + arg);
        continue;
      }
      // Runs any work the step queued on the main looper, so the printout shows its effect.
      shadowOf(Looper.getMainLooper()).idle();
      print();
    }
  }

  private void open(Intent intent) throws Exception {
    System.out.println("starting " + intent.getComponent().getShortClassName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
    // asSubclass throws ClassCastException if the named class is not an Activity; setup() runs it
    // through create, start and resume.
    screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    print();
  }

  private void print() {
    final Activity activity = screen.get();
    // %08X prints the colour as eight hex digits in ARGB order, with a negative int shown as its
    // unsigned 32-bit form; a missing action bar counts as hidden.
    System.out.printf("== %s: title \"%s\" (bar %s), status bar #%08X, keep screen on %s%s%n",
        activity.getClass().getSimpleName(), activity.getTitle(),
        activity.getActionBar() != null && activity.getActionBar().isShowing() ? "shown" : "hidden",
        activity.getWindow().getStatusBarColor(),
        (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0,
        activity.isFinishing() ? ", finished" : "");
    // android.R.id.content is the frame that holds the view passed to setContentView, so window
    // decoration is left out of the tree.
    print(activity.findViewById(android.R.id.content), "");
  }

  private void print(View view, String indent) {
    String text = "";
    if (view instanceof WebView) {
      text = " url " + ((WebView)view).getUrl();
    } else if (view instanceof TextView) {
      text = " \"" + ((TextView)view).getText() + "\"";
    }
    System.out.println(indent + view.getClass().getSimpleName() + (view.isShown() ? " shown" : " hidden") + text);
    // A WebView is a ViewGroup, but its internal children are not walked; its URL is printed on
    // its own line instead.
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
        print(((ViewGroup)view).getChildAt(i), indent + "  ");
      }
    }
  }
}
