// Stand-in for the Tapjoy SDK's placement: a request makes content ready; shown content is dismissed later.
package com.tapjoy;

public class TJPlacement {
  final String name;
  final TJPlacementListener listener;
  boolean ready;

  TJPlacement(String name, TJPlacementListener listener) {
    this.name = name;
    this.listener = listener;
  }

  public String getName() {
    return name;
  }

  public void requestContent() {
    Tapjoy.later(() -> {
      if (name == null || name.isEmpty()) {
        listener.onRequestFailure(this, new TJError(400, "No placement name"));
        return;
      }
      ready = true;
      listener.onRequestSuccess(this);
      listener.onContentReady(this);
    });
  }

  public boolean isContentAvailable() {
    return ready;
  }

  public boolean isContentReady() {
    return ready;
  }

  /**
   * Nothing is displayed here: it only clears readiness and reports show, then dismiss on a later
   * main-looper turn.
   */
  public void showContent() {
    ready = false;
    listener.onContentShow(this);
    Tapjoy.later(() -> listener.onContentDismiss(this));
  }
}
