/*
 * Defers a content-shown callback: run casts the stored first argument to String and hands it to
 * OnContentShow.
 */
package com.galsavia.TapyJay;

final class ContentShowTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  ContentShowTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnContentShow((String)args[0]);
  }
}
