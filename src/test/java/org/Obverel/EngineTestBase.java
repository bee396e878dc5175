package org.Obverel;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.m3839.sdk.login.HykbLogin;

import org.Obverel.engine.EngineCalls;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Starts EngineActivity as Android does, with HykbCore and the sign-in stand-in fresh for each test
 * (Robolectric keeps statics across the tests of one sandbox).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EngineTestBase {
    protected EngineActivity activity;

    @Before
    public void resetSdk() throws ReflectiveOperationException {
        field(HykbCore.class, "_status").set(null, HykbCore.Status.NotInited);
        field(HykbCore.class, "_user").set(null, null);
        ((List<?>) field(HykbCore.class, "_callbacks").get(null)).clear();
        ((List<?>) field(HykbCore.class, "_loginListeners").get(null)).clear();
        field(HykbLogin.class, "user").set(null, null);
        EngineCalls.clear();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected void start() {
        activity = Robolectric.buildActivity(EngineActivity.class).setup().get();
    }

    /** Starts the app and goes on from where an allowed licence check would. */
    protected void connect() {
        start();
        HykbCore.initStep4(activity);
        idle();
    }

    protected <T extends Plugin> T plugin(Class<T> type) {
        return type.cast(activity.getPlugin(type.getName()));
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the engine has received the method count times; their arguments. */
    protected static List<Object[]> await(String method, int count) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (EngineCalls.of(method).size() >= count) {
                return EngineCalls.of(method);
            }
        }
        throw new AssertionError("engine did not receive " + method + " " + count + " times: " + EngineCalls.describe());
    }
}
