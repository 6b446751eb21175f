/*
 * Non-visible App Inventor extension that reports whether a VPN network is connected or
 * connecting. checkVPN uses the context captured at construction to reach the connectivity
 * service. If any step throws, it raises ErrorOccurred with the exception text and returns false.
 */
package com.rentevex.vpnCheck;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

@DesignerComponent(version = 1,
        description = "Check Vpn",
        category = ComponentCategory.EXTENSION,
        nonVisible = true
)
@SimpleObject(external = true)
public class vpnCheck extends AndroidNonvisibleComponent {
    private ComponentContainer container;
    /**
     * Taken from the container at construction. checkVPN depends on it for the system service
     * lookup.
     */
    Context mContext;

    public vpnCheck(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        mContext = container.$context();
    }

    @SimpleEvent(description = "Triggered when Error Occurs")
    public void ErrorOccurred(String message) {
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", message);
    }

    @SimpleFunction(description = "Check Is vpn connected or not")
    public boolean checkVPN() {
        // Stays false unless the query below finishes, so any failure returns false.
        boolean check = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null result here makes the next line throw NullPointerException, which the catch
            // turns into ErrorOccurred and a false return.
            NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            check = info.isConnectedOrConnecting();
        } catch (Exception e) {
            // String.valueOf gives the exception's toString, its class name plus any message.
            ErrorOccurred(String.valueOf(e));
        }
        return check;
    }

}
