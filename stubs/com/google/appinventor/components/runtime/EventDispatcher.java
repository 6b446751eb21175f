// Stand-in for App Inventor's component runtime: routes component events to the screens' handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  // Per screen: event name -> names of the components whose handler is bound for it.
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> delegations = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching d, String componentName, String eventName) {
    delegations.computeIfAbsent(d, k -> new HashMap<>()).computeIfAbsent(eventName, k -> new HashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching d, String componentName, String eventName) {
    names(d, eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  // Each registered name gets the event, then the screen's generic handler; true if one handled it.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    final HandlesEventDispatching d = component.getDispatchDelegate();
    boolean handled = false;
    for (String name : new ArrayList<>(names(d, eventName))) {
      handled |= d.dispatchEvent(component, name, eventName, args);
    }
    d.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  private static Set<String> names(HandlesEventDispatching d, String eventName) {
    final Map<String, Set<String>> events = delegations.get(d);
    final Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new HashSet<>() : names;
  }
}
