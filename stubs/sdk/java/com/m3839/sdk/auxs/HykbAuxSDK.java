/*
 * Stand-in for the SDK's gift service, which is not rebuilt here. Gift codes, the key each one gives,
 * and the gift link come from its data file, gift-service.properties beside this class.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbV2AuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbV2AuxInitListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class HykbAuxSDK {

    public static void init(Activity activity, String gameId, int screenOrientation, HykbV2AuxInitListener listener) {
        listener.onSucceed();
    }

    public static void checkGiftCode(String userId, String code, HykbV2AuxGiftListener listener) {
        if (code == null || code.isEmpty()) {
            listener.onFailed(1, "gift code is empty");
            return;
        }
        String key = data().getProperty("code." + code);
        if (key == null) {
            listener.onFailed(2, "gift code not found");
        } else {
            listener.onSucceed(key);
        }
    }

    public static HykbGiftUiInfo getGiftUiInfo() {
        Properties data = data();
        return new HykbGiftUiInfo(Integer.parseInt(data.getProperty("link.status")),
                data.getProperty("link.giftTitle"), data.getProperty("link.url"), data.getProperty("link.title"));
    }

    private static Properties data() {
        Properties data = new Properties();
        try (InputStream in = HykbAuxSDK.class.getResourceAsStream("gift-service.properties")) {
            data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return data;
    }
}
