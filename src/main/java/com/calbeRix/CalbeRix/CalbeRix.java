/*
 * Non-visible App Inventor component whose one event, OnError, hands an error code string to the
 * event dispatcher under the name OnError.
 */
package com.calbeRix.CalbeRix;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class CalbeRix extends AndroidNonvisibleComponent{
 /**
  * Static, so every instance and the class share one value, which starts as the text NoClass.
  */
 public static String ApkLoaderClass = "NoClass";
 
  public CalbeRix(ComponentContainer container) {
    super(container.$form());
  }
  
  @SimpleEvent
  public void OnError(String errorcode) 
  {
    EventDispatcher.dispatchEvent(this, "OnError", errorcode);
  }
}
