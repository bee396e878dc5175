/*
 * Stand-in for the engine's native side (the host, not rebuilt here): what it received through the
 * plugins' static native Send* methods, recorded by the shadows beside this class.
 */
package org.Obverel.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EngineCalls {
    private static final List<Object[]> calls = new ArrayList<>();

    static synchronized void record(String method, Object... args) {
        Object[] call = new Object[args.length + 1];
        call[0] = method;
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
    }

    /** The arguments of each call of the method, in order. */
    public static synchronized List<Object[]> of(String method) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(method)) {
                found.add(Arrays.copyOfRange(call, 1, call.length));
            }
        }
        return found;
    }

    /** Each call as method(args), in order. */
    public static synchronized List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (Object[] call : calls) {
            lines.add(call[0] + Arrays.deepToString(Arrays.copyOfRange(call, 1, call.length)));
        }
        return lines;
    }

    public static synchronized void clear() {
        calls.clear();
    }
}
