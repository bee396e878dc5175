package com.m3839.sdk.archives;

import com.m3839.sdk.common.interfaces.IBaseView;

/**
 * 存档UI基类
 */
public interface ArchivesBaseView extends IBaseView {
}
