/* Stand-in for the SDK's common module: base of its views. */
package com.m3839.sdk.common.interfaces;

public interface IBaseView {
}
