/* Stand-in for the SDK's common module: a file transfer's result. */
package com.m3839.sdk.common.file;

public interface OnFileProcessListener {
    void onSuccess(Object data);

    void onFailure(int code, String msg);
}
