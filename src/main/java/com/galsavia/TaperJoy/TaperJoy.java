/*
 * Wraps the Tapjoy SDK for a host app: it connects with an optional user id, requests ad
 * placements, queries the currency balance and hands each SDK callback to one replaceable
 * TaperJoyListener as plain values. All callbacks read the mListener field when they fire, so a
 * listener set later also receives events from requests already under way. SetUserID must come
 * before InitializeSDK, and LoadPlacement only sends a request once Tapjoy reports it is
 * connected. Content that becomes ready is shown at once, without waiting for the caller.
 */
package com.galsavia.TaperJoy;

import android.content.Context;
import android.util.Log;

import com.galsavia.TaperJoy.Krypter.galsaviaKrypt;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TaperJoy extends galsaviaKrypt {

    /**
     * Read only inside InitializeSDK, so a change after connecting does not reach the SDK; the
     * empty default is sent as the user id flag.
     */
    public String mUSerId = ""; // optional

    /**
     * Default listener whose methods do nothing, so SDK events are dropped until setListener
     * supplies a real one.
     */
    TaperJoyListener mListener = new TaperJoyListener() {
        @Override
        public void OnConnectSuccess() {

        }

        @Override
        public void OnConnectFailure() {

        }

        @Override
        public void OnEarnedCurrency(String currencyName, int currencyAmount) {

        }

        @Override
        public void OnGetBalanceResponse(String currencyName, int balance) {

        }

        @Override
        public void OnGetBalanceResponseFailure(String error) {

        }

        @Override
        public void OnRequestSuccess(boolean ads) {

        }

        @Override
        public void OnRequestFailed(String error) {

        }

        @Override
        public void OnContentReady(boolean content) {

        }

        @Override
        public void OnContentDismiss(String locationName) {

        }

        @Override
        public void OnContentShow(String locationName) {

        }

        @Override
        public void OnPurchaseRequest(String locationName, String id) {

        }

        @Override
        public void OnRewardRequest(String locationName, String id, int itemCount) {

        }

        @Override
        public void OnClick(String locationName) {

        }
    };

    /**
     * Each method mirrors one Tapjoy callback, passing names, ids, counts or error text instead of
     * SDK objects.
     */
    public interface TaperJoyListener {
        void OnConnectSuccess();
        void OnConnectFailure();
        void OnEarnedCurrency(String currencyName, int currencyAmount);
        void OnGetBalanceResponse(String currencyName, int balance);
        void OnGetBalanceResponseFailure(String error);
        /**
         * The flag is true when the requested placement has content available, and false when the
         * request succeeded but there is nothing to show.
         */
        void OnRequestSuccess(boolean ads);
        void OnRequestFailed(String error);
        void OnContentReady(boolean content);
        void OnContentDismiss(String locationName);
        void OnContentShow(String locationName);
        void OnPurchaseRequest(String locationName, String id);
        void OnRewardRequest(String locationName, String id, int itemCount);
        void OnClick(String locationName);
    }

    /**
     * All three arguments go to the base class unchanged.
     */
    public TaperJoy(Object pInstance, Context pContext, boolean isDebug) {
        super(pInstance, pContext, isDebug);
    }

    public void SetUserID(String pUserId) {
        mUSerId = pUserId;
    } // call before InitializeSDK

    public void SetUserLevel(int pLevel) {
        Tapjoy.setUserLevel(pLevel);
    }

    /**
     * Starts the asynchronous connect; the result arrives on the connect listener below, not as a
     * return value.
     */
    public void InitializeSDK(String pTapJoyKey) {
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        // Logging is turned on for every connect, whatever the isDebug argument was.
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        connectFlags.put("TJC_OPTION_USER_ID", mUSerId);

        // The application context is taken from the context the base class returns, and the key is
        // passed through as given.
        Tapjoy.connect(mInstance.getMyContext().getApplicationContext(), pTapJoyKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {Tapjoy.setActivity(mInstance.getMyActivity());
                // let the sdk know there's an active activity
                GetBalanceUpdate(); // get the users balance
                // set listener for future updates to user balance
                Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
                    @Override
                    public void onEarnedCurrency(String pCurrencyName, int pAmount) {
                        mListener.OnEarnedCurrency(pCurrencyName, pAmount);
                    }
                });
                mListener.OnConnectSuccess();
            }

            @Override
            public void onConnectFailure() {
                mListener.OnConnectFailure();
            }// connect failed
        });
    }

    /**
     * Creates a placement for the given name and wires its callbacks to the listener.
     */
    public void LoadPlacement(final String pLocationKey) {

        // get a tjplacement from the tapjoy sdk, name is the location key for adjustments and reporting
        final TJPlacement p = Tapjoy.getPlacement(pLocationKey, new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                // called when this placement is requested
                if(placement.isContentAvailable()){
                    mListener.OnRequestSuccess(true);
                }
                else{
                    mListener.OnRequestSuccess(false);
                }
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError er) {
                Log.d("galsaviaDev", "Placement - " + placement.getName() + " ErrorCode - " + er.code + " Message - " + er.message);
                mListener.OnRequestFailed("Placement - " + placement.getName() + " ErrorCode - " + er.code + " Message - " + er.message);
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                // The listener learns readiness first; when ready, showContent runs right away, so
                // OnContentShow follows without any caller action.
                mListener.OnContentReady(placement.isContentReady());
                if(placement.isContentReady()){
                    // has one and is ready, show it
                    placement.showContent();
                }
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                // content is shown
                mListener.OnContentShow(placement.getName());
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                // content is no longer shown
                mListener.OnContentDismiss(placement.getName());
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest action, String productId) {
                // The balance is refreshed before the purchase is reported; only the product id is
                // passed on, and the action request object is dropped.
                GetBalanceUpdate(); // update the users balance

                mListener.OnPurchaseRequest(placement.getName(), productId);
            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest action, String itemId, int pQuantity) {
                // The action request is dropped here as well; the listener gets the placement
                // name, item id and quantity.
                mListener.OnRewardRequest(placement.getName(), itemId, pQuantity);
            }

            @Override
            public void onClick(TJPlacement placement) {
                mListener.OnClick(placement.getName());
            }
        });

        // When not connected, the placement is created but no request is sent and no callback
        // fires, so the caller has to call LoadPlacement again after OnConnectSuccess.
        if(Tapjoy.isConnected()){
            p.requestContent(); // kicks off the process to get content
        }
    }

    /**
     * Asks Tapjoy for the balance; the answer or the error text comes back through the listener.
     */
    public void GetBalanceUpdate() {
        Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
            @Override
            public void onGetCurrencyBalanceResponse(String pCurrencyName, int pBalance) {
                mListener.OnGetBalanceResponse(pCurrencyName, pBalance);
            }

            @Override
            public void onGetCurrencyBalanceResponseFailure(String pError) {
                mListener.OnGetBalanceResponseFailure(pError);
            }
        });
    }

    /**
     * Replaces the listener for every later callback, including those from connects or placements
     * started before this call.
     */
    public void setListener(TaperJoyListener pListener) {
        mListener = pListener;
    } // optional override the listener with user params
}
