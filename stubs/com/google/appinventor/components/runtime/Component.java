// Stand-in for App Inventor's component runtime: what every component offers.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
