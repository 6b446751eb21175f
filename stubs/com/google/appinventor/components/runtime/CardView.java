// Stand-in for a third-party card component: a clickable column that fires Click.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class CardView extends HVArrangement {
  public CardView(ComponentContainer container) {
    super(container, LinearLayout.VERTICAL);
    getView().setOnClickListener(v -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
