package common;

/**
 * Puts a callback in front of the default uncaught exception handler.
 */
public class CrashHandler {

    public interface Callback extends Thread.UncaughtExceptionHandler {
    }

    /**
     * The callback sees each uncaught exception first; the handler set before then gets it, so
     * the process still ends as it would have.
     */
    public static void register(final Callback callback) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                callback.uncaughtException(thread, ex);
                if (previous != null) {
                    previous.uncaughtException(thread, ex);
                }
            }
        });
    }
}
