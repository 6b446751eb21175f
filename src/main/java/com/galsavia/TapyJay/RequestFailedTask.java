/*
 * Defers a request-failure callback: run casts the stored first argument to String and hands it to
 * OnRequestFailed.
 */
package com.galsavia.TapyJay;

final class RequestFailedTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  RequestFailedTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnRequestFailed((String)args[0]);
  }
}
