/*
 * An App Inventor non-visible component that wraps one TaperJoy instance, created once in the
 * constructor and never replaced. Block functions forward straight to that instance. Its callbacks
 * come back through a ProxyHandler, whose tasks run on the UI thread and lead to the event methods
 * here. Each event method raises the App Inventor event of the same name through EventDispatcher,
 * with its parameters as the event's arguments.
 */
package com.galsavia.TapyJay;

import com.galsavia.TaperJoy.TaperJoy;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

@DesignerComponent(version = 1,
        description = "Tapjoy offerwall",
        category = ComponentCategory.EXTENSION,
        nonVisible = true
)
@SimpleObject(external = true)
public class TapyJay extends AndroidNonvisibleComponent {
    private final TaperJoy taperJoy;

    public TapyJay(ComponentContainer container) {
        // The component is attached to the container's form, not to the container itself.
        super(container.$form());
        // Debug is fixed to false. The form serves as the activity and the container supplies the
        // context.
        taperJoy = new TaperJoy(container.$form(), container.$context(), false);
        // The listener is set in the constructor, so it is in place before any block can call
        // InitializeSDK.
        taperJoy.setListener(new ProxyHandler(this));
    }

    @SimpleFunction(description = "Connect to the SDK with this key")
    public void InitializeSDK(String key) {
        // Returns no result; any outcome reaches the form only as events.
        taperJoy.InitializeSDK(key);
    }

    @SimpleFunction(description = "User id sent on connect; call before InitializeSDK")
    public void SetUserID(String userId) {
        taperJoy.SetUserID(userId);
    }

    @SimpleFunction(description = "Set the user level")
    public void SetUserLevel(int level) {
        taperJoy.SetUserLevel(level);
    }

    @SimpleFunction(description = "Request a placement and show it when ready")
    public void LoadPlacement(String name) {
        taperJoy.LoadPlacement(name);
    }

    @SimpleFunction(description = "Ask for the currency balance")
    public void GetBalanceUpdate() {
        taperJoy.GetBalanceUpdate();
    }

    @SimpleEvent
    public void OnConnectSuccess() {
        // This name string must equal the name a form registers for delegation, as Screen does in
        // the example, or the event is not routed to that form.
        EventDispatcher.dispatchEvent(this, "OnConnectSuccess");
    }

    @SimpleEvent
    public void OnConnectFailed() {
        EventDispatcher.dispatchEvent(this, "OnConnectFailed");
    }

    @SimpleEvent
    public void OnEarnedCurrency(String currencyName, int currencyAmount) {
        EventDispatcher.dispatchEvent(this, "OnEarnedCurrency", currencyName, currencyAmount);
    }

    @SimpleEvent
    public void OnGetBalanceResponse(String currencyName, int balance) {
        EventDispatcher.dispatchEvent(this, "OnGetBalanceResponse", currencyName, balance);
    }

    @SimpleEvent
    public void OnGetBalanceResponseFailure(String error) {
        EventDispatcher.dispatchEvent(this, "OnGetBalanceResponseFailure", error);
    }

    @SimpleEvent
    public void OnRequestSuccess(boolean ads) {
        EventDispatcher.dispatchEvent(this, "OnRequestSuccess", ads);
    }

    @SimpleEvent
    public void OnRequestFailed(String error) {
        EventDispatcher.dispatchEvent(this, "OnRequestFailed", error);
    }

    @SimpleEvent
    public void OnContentReady(boolean content) {
        EventDispatcher.dispatchEvent(this, "OnContentReady", content);
    }

    @SimpleEvent
    public void OnContentDismiss(String locationName) {
        EventDispatcher.dispatchEvent(this, "OnContentDismiss", locationName);
    }

    @SimpleEvent
    public void OnContentShow(String locationName) {
        EventDispatcher.dispatchEvent(this, "OnContentShow", locationName);
    }

    @SimpleEvent
    public void OnPurchaseRequest(String locationName, String id) {
        EventDispatcher.dispatchEvent(this, "OnPurchaseRequest", locationName, id);
    }

    @SimpleEvent
    public void OnRewardRequest(String locationName, String id, int itemCount) {
        // itemCount is boxed as an Integer in the dispatched arguments.
        EventDispatcher.dispatchEvent(this, "OnRewardRequest", locationName, id, itemCount);
    }

    @SimpleEvent
    public void OnClick(String locationName) {
        EventDispatcher.dispatchEvent(this, "OnClick", locationName);
    }
}
