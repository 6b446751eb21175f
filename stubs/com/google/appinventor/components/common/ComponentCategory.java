// Stand-in for App Inventor's component categories (only the one used).
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}
