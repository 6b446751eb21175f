/*
 * Defers a connection-success callback: run calls OnConnectSuccess on the handler's host, passing
 * nothing.
 */
package com.galsavia.TapyJay;

final class ConnectSuccessTask implements Runnable
{
  private ProxyHandler receiver;
  
  ConnectSuccessTask(ProxyHandler handler)
  {
    receiver = handler;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnConnectSuccess();
  }
}
