/*
 * Defers a balance-failure callback: run hands the stored first argument, as a String, to the
 * handler's host.
 */
package com.galsavia.TapyJay;

final class BalanceFailureTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  BalanceFailureTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    // A first element that is not a String makes this cast throw ClassCastException.
    receiver.host.OnGetBalanceResponseFailure((String)args[0]);
  }
}
