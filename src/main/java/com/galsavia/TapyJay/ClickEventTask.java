/*
 * Defers a click callback: run casts the stored first argument to String and passes it to the
 * host's OnClick.
 */
package com.galsavia.TapyJay;

final class ClickEventTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  ClickEventTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnClick((String)args[0]);
  }
}
