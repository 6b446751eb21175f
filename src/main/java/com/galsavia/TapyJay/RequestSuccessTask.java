/*
 * Defers a request-success callback: run casts the stored first argument to Boolean and hands it
 * to OnRequestSuccess.
 */
package com.galsavia.TapyJay;

final class RequestSuccessTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  RequestSuccessTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    // The caller's array itself is kept, so changes made to it before run are what run sees.
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnRequestSuccess((Boolean)args[0]);
  }
}
