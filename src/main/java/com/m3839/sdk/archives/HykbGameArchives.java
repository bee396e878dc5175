/*
 * Static entry points for loading, reading and saving archives. Each call first checks that the
 * app assets contain "hykb_archive.ini"; without it a toast points to the SDK integration docs and
 * the call returns without touching the listener. With the file present, the bean and listener go
 * to ArchiveManager, whose dispatch overload is chosen by the listener's static type. The
 * deprecated overloads store the game id and context on every call, while the others rely on what
 * init stored, so init has to run first.
 */
package com.m3839.sdk.archives;

import android.content.Context;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.util.AssetsUtils;
import com.m3839.sdk.common.util.ToastUtil;

public class HykbGameArchives {
    /**
     * Stores the game id and context in the shared CommonMananger instance that the non-deprecated
     * methods read.
     */
    public static void init(Context context, String gameId) {
        CommonMananger.getInstance().setGameId(gameId);
        CommonMananger.getInstance().setContext(context);
    }

    @Deprecated
    public static void loadAllArchivesData(Context context, GameArchivesDataBean loadArchiverDataBean,
                                          HykbLoadArchivesListener listener) {
        // Here the game id comes from the bean, overwriting any value set by init.
        CommonMananger.getInstance().setGameId(loadArchiverDataBean.getGameId());
        CommonMananger.getInstance().setContext(context);
        // When the config is missing the listener gets no callback, so a caller waiting on it is
        // never notified.
        if(!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(loadArchiverDataBean, listener);
    }

    @Deprecated
    public static void readArchivesData(Context context, GameArchivesDataBean readArchiveBean,
                                        HykbReadArchivesListener listener) {
        CommonMananger.getInstance().setGameId(readArchiveBean.getGameId());
        CommonMananger.getInstance().setContext(context);
        if(!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(readArchiveBean, listener);
    }

    @Deprecated
    public static void saveArchivesData(Context context, GameArchivesDataBean saveArchiveBean,
                                        HykbSaveArchivesListener listener) {
        CommonMananger.getInstance().setGameId(saveArchiveBean.getGameId());
        CommonMananger.getInstance().setContext(context);
        if(!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(saveArchiveBean, listener);
    }

    /**
     * Uses the context stored by init or by an earlier deprecated call; the bean's game id is not
     * stored here.
     */
    public static void loadAllArchivesData(GameArchivesDataBean loadArchiverDataBean,
                                                HykbLoadArchivesListener listener) {
        if(!AssetsUtils.hasConfig(CommonMananger.getInstance().getContext(), "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(loadArchiverDataBean, listener);
    }

    public static void readArchivesData(GameArchivesDataBean readArchiveBean,
                                        HykbReadArchivesListener listener) {
        if(!AssetsUtils.hasConfig(CommonMananger.getInstance().getContext(), "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(readArchiveBean, listener);
    }

    public static void saveArchivesData(GameArchivesDataBean saveArchiveBean,
                                        HykbSaveArchivesListener listener) {
        if(!AssetsUtils.hasConfig(CommonMananger.getInstance().getContext(), "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchiveManager.getInstance().dispatch(saveArchiveBean, listener);
    }
}
