/*
 * Defers a purchase-request callback by storing a ProxyHandler and an argument array, then passing
 * both arguments to its host when run.
 */
package com.galsavia.TapyJay;

final class PurchaseRequestTask
implements Runnable
{
	private ProxyHandler billing;
	private Object[] args;
	
	PurchaseRequestTask(ProxyHandler contextBilling, Object[] contextArgs)
	{
		this.billing = contextBilling;
		this.args = contextArgs;
	}
	@Override
	public final void run()
	{
		// args must hold Strings at indexes 0 and 1, or these casts throw.
		this.billing.host.OnPurchaseRequest((String)args[0], (String)args[1]);
	}
}
