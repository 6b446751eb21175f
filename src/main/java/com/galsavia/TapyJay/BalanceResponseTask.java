/*
 * Defers a balance callback: run passes the stored String and Integer to the handler's host
 * OnGetBalanceResponse.
 */
package com.galsavia.TapyJay;

final class BalanceResponseTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  BalanceResponseTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    // Index 0 must hold a String and index 1 an Integer, or the casts throw.
    receiver.host.OnGetBalanceResponse((String)args[0], (Integer)args[1]);
  }
}
