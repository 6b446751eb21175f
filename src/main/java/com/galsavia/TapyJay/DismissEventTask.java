/*
 * Defers a dismiss callback: run casts the stored first argument to String and hands it to the
 * host's OnContentDismiss.
 */
package com.galsavia.TapyJay;

final class DismissEventTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  DismissEventTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnContentDismiss((String)args[0]);
  }
}
