/*
 * Bridges cloud save slots between the engine's native side and the Hykb archive SDK. onCreate
 * sets the shared date formatter's zone and asks HykbCore to initialise, storing the outcome in
 * _connected. getList, writeSlot and readSlot check that flag before doing anything. Each request
 * returns false at once when a check fails, and otherwise returns true and runs its SDK call on
 * the main thread. The result comes back later through the native Send* methods, also posted to
 * the main thread, with SDK failure codes passed through convert_code first.
 */
package org.Obverel;

import com.m3839.sdk.archives.v2.HykbV2GameArchives;
import com.m3839.sdk.archives.v2.listener.HykbV2AllArchivesListener;
import com.m3839.sdk.archives.v2.listener.HykbV2ArchivesListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class HykbCloudSavePlugin extends Plugin {

    public HykbCloudSavePlugin() {
        super("Hykb CloudSave");
    }

    /**
     * Lists every stored archive: one SendSlotInfo per non-null entry, then a single
     * SendRefreshResult. Returns false with no callback when not connected, and true once the
     * query is queued.
     */
    public boolean getList() {
        if (!_connected) {
            return false;
        }

        EngineUtils.logDebug("HykbCloud: queryAllArchive");

        runOnMainThread(() -> {
            HykbV2GameArchives gameArchives = new HykbV2GameArchives();
            gameArchives.queryAllArchive(new HykbV2AllArchivesListener() {
                @Override
                public void onSuccess(List<HykbV2GameArchives> list) {
                    EngineUtils.logDebug("HykbCloud: queryAllArchive - success");

                    // A null list still reports success, with no slot info sent.
                    if (list != null) {
                        for (HykbV2GameArchives item : list) {
                            if (item == null) {
                                continue;
                            }

                            // Update times are parsed with DATE_FORMAT in the zone set by
                            // onCreate; an unparsable time is logged and the slot is still
                            // reported, with timestamp 0.
                            Date date = null;
                            try {
                                date = DATE_FORMAT.parse(item.getUpdateTime());
                            } catch (ParseException e) {
                                EngineUtils.logError(String.format(
                                        "HykbCloud: Failed to convert time '%s'", item.getUpdateTime()));
                            }
                            final long timestamp
                                    = date != null ? date.toInstant().getEpochSecond() : 0;
                            // Each slot's info is posted before the refresh result further down is
                            // posted.
                            runOnMainThread(() ->
                                    SendSlotInfo(item.getArchivesId(), item.getArchivesTitle(), timestamp));
                        }
                    }

                    runOnMainThread(() -> SendRefreshResult(kResultSuccess));
                }

                @Override
                public void onFailed(int code, String msg) {
                    EngineUtils.logError(String.format("HykbCloud: queryAllArchive - failed %d", code));
                    // Failures carry the engine's code, not the raw SDK code.
                    runOnMainThread(() -> SendRefreshResult(convert_code(code)));
                }
            });
        });
        return true;
    }

    /**
     * Saves data into archive slot id with the given title and update time. Returns false with no
     * callback when not connected, when id is zero or negative, or when data is null; title is not
     * checked.
     */
    public boolean writeSlot(int id, String title, long timestamp, byte[] data) {
        if (!_connected) {
            return false;
        } else if (id <= 0) {
            return false;
        } else if (data == null) {
            return false;
        }

        runOnMainThread(() -> {
            // timestamp is in seconds and Date wants milliseconds, e.g. 1500 s becomes 1,500,000
            // ms; formatting it with DATE_FORMAT gives the same string form that getList parses
            // back.
            final Date date = new Date(TimeUnit.MILLISECONDS.convert(timestamp, TimeUnit.SECONDS));

            HykbV2GameArchives archive = new HykbV2GameArchives();
            archive.setArchivesId(id);
            archive.setArchivesTitle(title);
            archive.setUpdateTime(DATE_FORMAT.format(date));
            archive.setArchivesContentBytes(data);

            EngineUtils.logDebug(String.format("HykbCloud: writeSlot %d", id));
            archive.saveArchive(new HykbV2ArchivesListener() {
                @Override
                public void onSuccess(HykbV2GameArchives hykbV2GameArchives) {
                    EngineUtils.logDebug(String.format("HykbCloud: writeSlot %d - success", id));
                    // Both outcomes report the slot id so native code can match each result to its
                    // request.
                    runOnMainThread(() -> SendWriteResult(id, kResultSuccess));
                }

                @Override
                public void onFailed(int code, String msg) {
                    EngineUtils.logError(String.format("HykbCloud: writeSlot - failed %d", code));
                    runOnMainThread(() -> SendWriteResult(id, convert_code(code)));
                }
            });
        });
        return true;
    }

    /**
     * Fetches the content of slot id; the bytes arrive later through SendReadResult. Returns false
     * when not connected or when id is not positive.
     */
    public boolean readSlot(int id) {
        if (!_connected) {
            return false;
        } else if (id <= 0) {
            return false;
        }

        EngineUtils.logDebug(String.format("HykbCloud: readSlot %d", id));

        runOnMainThread(() -> {
            HykbV2GameArchives archive = new HykbV2GameArchives();
            archive.setArchivesId(id);

            archive.readArchive(new HykbV2ArchivesListener() {
                @Override
                public void onSuccess(HykbV2GameArchives hykbV2GameArchives) {
                    EngineUtils.logDebug(String.format("HykbCloud: readSlot %d - success", id));
                    // A null archive from the SDK is logged but still reported with kResultSuccess
                    // and null data, so native code receives null bytes on that success path.
                    if (hykbV2GameArchives != null) {
                        byte[] data = hykbV2GameArchives.getArchivesContentBytes();
                        runOnMainThread(() -> SendReadResult(id, kResultSuccess, data));
                    } else {
                        EngineUtils.logError(String.format("HykbCloud: readSlot %d - failed archives", id));
                        runOnMainThread(() -> SendReadResult(id, kResultSuccess, null));
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    EngineUtils.logError(String.format("HykbCloud: readSlot %d - failed %d", id, code));
                    // Failures always carry null data.
                    runOnMainThread(() -> SendReadResult(id, convert_code(code), null));
                }
            });
        });
        return true;
    }

    /**
     * The time zone is set before any request can use DATE_FORMAT, because requests need
     * _connected, which is set only by the init callback below.
     */
    @Override
    public void onCreate(EngineActivity activity) {
        super.onCreate(activity);

        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        // If HykbCore has already finished, the callback runs at once with the stored outcome;
        // otherwise it waits for the init chain.
        HykbCore.requestInit(activity, connected -> {
            _connected = connected;
            runOnMainThread(() -> SendConnected(_connected));
        });
    }



    /**
     * Receivers implemented on the native side; every call site in this class posts them through
     * runOnMainThread.
     */
    protected static native void SendConnected(boolean connected);
    protected static native void SendRefreshResult(int result_code);
    protected static native void SendWriteResult(int slot_id, int result_code);
    protected static native void SendReadResult(int slot_id, int result_code, byte[] data);
    protected static native void SendSlotInfo(int slot_id, String title, long timestamp);

    /**
     * Result codes shared with native code; kResultSuccess (0) is the only success value.
     */
    protected static final int kResultSuccess = 0;
    protected static final int kResultFailed = 1;
    protected static final int kInvalidMeta = 2;
    protected static final int kNetworkError = 3;    //network failure
    protected static final int kTooFrequent = 4;     //operate too frequent
    protected static final int kNotExist = 5;        //Archives not exist
    protected static final int kUserInvalid = 6;     //User state invalid
    protected static final int kFileError = 7;       //save file error
    protected static final int kConfigError = 8;     //配置文件错误


    // Maps SDK error codes to the engine's result codes
    protected static int convert_code(int code_in) {
        // Codes not listed fall back to kResultFailed: 103 becomes kTooFrequent (4), while 999
        // becomes kResultFailed (1). Both 2101 and 2001 give kConfigError, and both 1101 and 20003
        // give kUserInvalid.
        switch (code_in) {
            case 2101: return kConfigError;
            case 20001: return kInvalidMeta;
            case 2002: return kNotExist;
            case 2001: return kConfigError;
            case 103: return kTooFrequent;
            case 102: return kNetworkError;
            case 101: return kInvalidMeta;
            case 1101: return kUserInvalid;
            case 20003: return kUserInvalid;
            case 1001: return kFileError;
        }
        return kResultFailed;
    }



    /**
     * Written by the init callback in onCreate and read by each request method; false until
     * HykbCore reports success.
     */
    protected boolean _connected = false;

    /**
     * Shared by getList and writeSlot, so parsed and written times use one pattern and the zone
     * set in onCreate.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
