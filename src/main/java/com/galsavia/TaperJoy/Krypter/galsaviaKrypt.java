package com.galsavia.TaperJoy.Krypter;

import android.app.Activity;
import android.content.Context;

/**
 * Base of TaperJoy: keeps the activity and context it was made with.
 */
public class galsaviaKrypt {

    protected galsaviaKrypt mInstance = this;

    private final Object mMyInstance;
    private final Context mMyContext;

    public galsaviaKrypt(Object pInstance, Context pContext, boolean isDebug) {
        mMyInstance = pInstance;
        mMyContext = pContext;
    }

    public Context getMyContext() {
        return mMyContext;
    }

    public Activity getMyActivity() {
        return (Activity) mMyInstance;
    }
}
