/*
 * Defers a reward-request callback: run passes two Strings and an Integer, read from indexes 0 to
 * 2, to the host.
 */
package com.galsavia.TapyJay;

final class RewardRequestTask implements Runnable
{
  private ProxyHandler receiver;
  private Object[] args;
  
  RewardRequestTask(ProxyHandler handler, Object[] eventArgs)
  {
    receiver = handler;
    args = eventArgs;
  }
  
  @Override
  public final void run()
  {
    receiver.host.OnRewardRequest((String)args[0], (String)args[1], (Integer)args[2]);
  }
}
