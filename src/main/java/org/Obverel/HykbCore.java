/*
 * Runs a one-time, staged start-up of the Hykb SDKs and tracks the logged-in user for the rest of
 * the app. requestInit moves _status from NotInited to InitRequested and starts the chain.
 * initStep1 registers the login listener and schedules a license check. Passing that check leads
 * to initStep2 (aux SDK), initStep3 and initStep4 (login SDK), and initStep4 sets the final status
 * and drains the queued InitCallbacks. Login events flow through setUser to each registered
 * LoginListener.
 */
package org.Obverel;

import android.app.AlertDialog;

import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.auxs.listener.HykbV2AuxInitListener;
import com.m3839.sdk.common.util.HandlerUtils;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;
import com.m3839.sdk.paid.HykbCheckListener;
import com.m3839.sdk.paid.HykbPaidChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HykbCore {

    /**
     * Final step: initialises the login SDK with the current screen orientation and settles the
     * outcome for every waiting caller. Reached from initStep3 or from HykbCoreActivationListener.
     */
    static void initStep4(EngineActivity activity) {
        EngineUtils.logDebug("HykbLogin: init");

        int screenOrientation = activity.getResources().getConfiguration().orientation;

        HykbLogin.setDebug(false);
        HykbLogin.init(activity, "YOUR_GAME_ID", screenOrientation, new HykbV2InitListener() {
            @Override
            public void onSucceed() {
                EngineUtils.logDebug("HykbLogin: init - success");

                // Starts a login only when the SDK has no user yet; its result arrives through the
                // listener set in initStep1.
                if (HykbLogin.getUser() == null) {
                    HandlerUtils.runOnMainThread(() -> HykbLogin.login(activity));
                }

                // Status is set before the callbacks run, so a requestInit made inside a callback
                // is answered at once instead of being appended to the list while it is iterated.
                _status = Status.InitSuccess;

                for (InitCallback callback : _callbacks) {
                    callback.onInit(true);
                }
                // Cleared so each callback fires once; later requests are answered from _status.
                _callbacks.clear();
            }

            @Override
            public void onFailed(int code, String msg) {
                EngineUtils.logError(String.format("HykbLogin: init - failed %d", code));

                // Same ordering as on success: status first, then the callbacks, then the clear.
                _status = Status.InitFailed;

                for (InitCallback callback : _callbacks) {
                    callback.onInit(false);
                }
                _callbacks.clear();
            }
        });
    }


    /**
     * Life cycle of the init chain; no code here moves _status back from InitSuccess or
     * InitFailed.
     */
    protected enum Status {
        NotInited,
        InitRequested,
        InitSuccess,
        InitFailed
    }


    private static Status _status = Status.NotInited;

    public interface LoginListener {
        void onUser(final HykbUser user);
    }
    /**
     * Last user passed to setUser; null before login or after a failed login.
     */
    private static HykbUser _user;

    public HykbUser getUser() {
        return _user;
    }

    /**
     * Callers waiting while the chain is in flight; filled by requestInit and emptied by
     * initStep4.
     */
    private static List<InitCallback> _callbacks = new ArrayList<>();
    public interface InitCallback {
        void onInit(final boolean success);
    }

    public static void requestInit(EngineActivity activity) {
        requestInit(activity, null);
    }

    /**
     * Each non-null callback gets one onInit call: it is queued while NotInited or InitRequested,
     * or called at once once the outcome is known. A null callback only triggers init. Only the
     * first call starts the chain, so an activity passed later is not used.
     */
    public static void requestInit(final EngineActivity activity, final InitCallback callback) {
        switch (_status) {

        case NotInited : {
            if (callback != null) {
                _callbacks.add(callback);
            }

            _status = Status.InitRequested;

            EngineUtils.logDebug("HykbCore: init");

            initStep1(activity);
        } break;

        case InitRequested : {
            if (callback != null) {
                _callbacks.add(callback);
            }
        } break;

        case InitFailed : {
            if (callback != null) {
                callback.onInit(false);
            }
        } break;

        case InitSuccess : {
            if (callback != null) {
                callback.onInit(true);
            }
        } break;
        }
    }

    private static List<LoginListener> _loginListeners = new ArrayList<>();

    /**
     * A listener added after login is told the current user at once, then again on every later
     * change; nothing here removes listeners.
     */
    public static void addLoginListener(LoginListener listener) {
        _loginListeners.add(listener);

        if (_user != null) {
            listener.onUser(_user);
        }
    }

    /**
     * Notifies every listener even when user is null, as after a failed login.
     */
    private static void setUser(HykbUser user) {
        _user = user;

        for (LoginListener listener : _loginListeners) {
            listener.onUser(_user);
        }
    }

    /**
     * The login listener is registered here, before initStep4 can start a login, so no login event
     * is missed.
     */
    private static void initStep1(final EngineActivity activity) {
        HykbLogin.setUserListener(new HykbUserListener() {
            @Override
            public void onLoginSucceed(HykbUser user) {
                EngineUtils.logDebug(String.format("HykbLogin: login - succeed %s", user));
                HykbCore.setUser(user);
            }

            @Override
            public void onLoginFailed(int code, String msg) {
                EngineUtils.logError(String.format("HykbLogin: login - failed %d", code));
                HykbCore.setUser(null);
            }

            @Override
            public void onSwitchUser(HykbUser user) {
                EngineUtils.logDebug(String.format("HykbLogin: switch user %s", user));
                HykbCore.setUser(user);
            }
        });

        HykbPaidChecker.setDebugLog(false);
        // License check is delayed by 10 seconds
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread; only onAllowEnter continues the chain.
                EngineUtils.logDebug("HykbPaidChecker: checkLicense");
                HykbPaidChecker.checkLicense(activity, "YOUR_GAME_ID",
                    "YOUR_PAID_CHECK_PUBLIC_KEY",
                    new HykbCheckListener() {
                            @Override
                            public void onAllowEnter() {
                                EngineUtils.logDebug("HykbPaidChecker: checkLicense - success");
                                HykbCore.initStep2(activity);
                            }

                            @Override
                            public void onReject(int code, String msg) {
                                EngineUtils.logError(String.format("HykbPaidChecker: checkLicense - failed %d", code));

                                // A -4001 rejection shows a dialog on the UI thread and leaves the
                                // activity open, 20003 closes it, and any other code is only
                                // logged. On every rejection the chain stops, so _status stays
                                // InitRequested and queued callbacks are not called.
                                if (code == -4001) {
                                    activity.runOnUiThread(() -> {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle("当前网络异常");
                                        builder.setMessage("请检查手机网络情况和应用网络权限。");
                                        builder.show();
                                    });
                                } else if (code == 20003) {
                                    activity.finish();
                                }
                            }
                        }
                );
            }
        }, 10000);
    }

    /**
     * Initialises the aux SDK; success moves on to initStep3, while failure finishes the activity
     * and ends the chain.
     */
    private static void initStep2(final EngineActivity activity) {
        int screenOrientation = activity.getResources().getConfiguration().orientation;

        EngineUtils.logDebug("HykbAuxSDK: init");

        HykbAuxSDK.init(activity, "YOUR_GAME_ID", screenOrientation,
                new HykbV2AuxInitListener() {
                    @Override
                    public void onSucceed() {
                        EngineUtils.logDebug("HykbAuxSDK: init - success");

                        HykbCore.initStep3(activity);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        EngineUtils.logError(String.format("HykbAuxSDK: init - failed %d", code));

                        activity.finish();
                    }
                });
    }

    /**
     * Goes straight to initStep4 without an activation-code check.
     */
    private static void initStep3(final EngineActivity activity) {
        EngineUtils.logDebug("HykbCore: skip checkActivationCode");

        HykbCore.initStep4(activity);
    }
}
