/*
 * Defers a currency-earned callback by storing a ProxyHandler and an argument array, then passing
 * both arguments to its host when run.
 */
package com.galsavia.TapyJay;

final class CurrencyEarnTask
implements Runnable
{
	private ProxyHandler billing;
	private Object[] args;
	
	CurrencyEarnTask(ProxyHandler contextBilling, Object[] contextArgs)
	{
		this.billing = contextBilling;
		this.args = contextArgs;
	}
	@Override
	public final void run()
	{
		// args must hold a String at index 0 and an Integer at index 1, or these casts throw.
		this.billing.host.OnEarnedCurrency((String)args[0], (Integer)args[1]);
	}
}
