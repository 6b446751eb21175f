/*
 * Defers a content-ready callback: run casts the stored first argument to Boolean and hands it to
 * OnContentReady.
 */
package com.galsavia.TapyJay;

final class ContentReadyTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  ContentReadyTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnContentReady((Boolean)args[0]);
  }
}
