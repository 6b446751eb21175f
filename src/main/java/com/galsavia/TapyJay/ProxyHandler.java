/*
 * Receives TaperJoy's listener callbacks and re-posts each one to the main looper as a task built
 * from this handler and the callback's arguments. The callback therefore returns at once, and the
 * work runs later on the UI thread. Primitive arguments are boxed into the Object array in the
 * callback's parameter order.
 */
package com.galsavia.TapyJay;

import android.os.Handler;
import android.os.Looper;

import com.galsavia.TaperJoy.TaperJoy;

/**
 * Hands each TaperJoy callback to the extension on the UI thread, through its task.
 */
final class ProxyHandler implements TaperJoy.TaperJoyListener
{
  TapyJay host;
  /**
   * This handler is bound to the main looper when the object is built, so tasks run on the UI
   * thread whichever thread the callback arrives on.
   */
  private final Handler ui = new Handler(Looper.getMainLooper());
  
  ProxyHandler(TapyJay extension)
  {
    // Tasks are given this handler rather than the extension, and host is the extension reachable
    // through it.
    host = extension;
  }
  
  @Override
  public void OnConnectSuccess()
  {
    ui.post(new ConnectSuccessTask(this));
  }
  
  @Override
  public void OnConnectFailure()
  {
    ui.post(new ConnectFailedTask(this));
  }
  
  @Override
  public void OnEarnedCurrency(String currencyName, int currencyAmount)
  {
    ui.post(new CurrencyEarnTask(this, new Object[] {currencyName, currencyAmount}));
  }
  
  @Override
  public void OnGetBalanceResponse(String currencyName, int balance)
  {
    ui.post(new BalanceResponseTask(this, new Object[] {currencyName, balance}));
  }
  
  @Override
  public void OnGetBalanceResponseFailure(String error)
  {
    ui.post(new BalanceFailureTask(this, new Object[] {error}));
  }
  
  @Override
  public void OnRequestSuccess(boolean ads)
  {
    ui.post(new RequestSuccessTask(this, new Object[] {ads}));
  }
  
  @Override
  public void OnRequestFailed(String er)
  {
    ui.post(new RequestFailedTask(this, new Object[] {er}));
  }
  
  @Override
  public void OnContentReady(boolean content)
  {
    ui.post(new ContentReadyTask(this, new Object[] {content}));
  }
  
  @Override
  public void OnContentDismiss(String locationName)
  {
    ui.post(new DismissEventTask(this, new Object[] {locationName}));
  }
  
  @Override
  public void OnContentShow(String locationName)
  {
    ui.post(new ContentShowTask(this, new Object[] {locationName}));
  }
  
  @Override
  public void OnPurchaseRequest(String locationName, String id)
  {
    ui.post(new PurchaseRequestTask(this, new Object[] {locationName, id}));
  }
  
  @Override
  public void OnRewardRequest(String locationName, String id, int itemCount)
  {
    // Argument order is kept; for example, ("store", "item", 3) becomes {"store", "item", 3}, with
    // 3 boxed as an Integer.
    ui.post(new RewardRequestTask(this, new Object[] {locationName, id, itemCount}));
  }
  
  @Override
  public void OnClick(String locationName)
  {
    ui.post(new ClickEventTask(this, new Object[] {locationName}));
  }
}
