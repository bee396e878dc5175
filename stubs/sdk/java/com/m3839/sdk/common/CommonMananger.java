/* Stand-in for the SDK's common module: keeps the app's context. */
package com.m3839.sdk.common;

import android.content.Context;

public class CommonMananger {
    private static final CommonMananger INSTANCE = new CommonMananger();
    private Context context;

    public static CommonMananger getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
