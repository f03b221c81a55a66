/*
 * Sets up crash reporting and app-wide initialization when the process starts, and keeps a static
 * reference to the Application for code that has no Context of its own.
 */
package iplayer.imusicios11.itunes.iphonemusic;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;

import common.AppInitializer;
import common.CrashHandler;
import common.KitManager;

public class AppControllerIPlayer extends Application {

        /**
         * Null until onCreate assigns it, so getContext returns null if it is called before that
         * point.
         */
        public static Context context;
        public boolean initialized = false;

        public static Context getContext() {
                return context;
        }

        @Override
        public void onCreate() {
                // Registered before super.onCreate; the callback passes every throwable it
                // receives to Crashlytics.logException.
                CrashHandler.register(new CrashHandler.Callback() {
                        @Override public void uncaughtException(Thread thread, Throwable ex) {
                                Crashlytics.logException(ex);
                        }
                });
                super.onCreate();
                context = this;
                KitManager.init(new KitManager.Builder(getApplicationContext())
                        .addKit(new Crashlytics())
                        .setDebuggable(true)
                        .build());

                // Setup runs only when AppInitializer does not already report itself ready.
                if (!AppInitializer.isReady(this)) {
                        AppInitializer.setup(this);
                }

        }

        @Override
        protected void attachBaseContext(Context base) {
                super.attachBaseContext(base);
                // attachBaseContext runs before onCreate, so installing MultiDex here makes
                // classes in secondary dex files loadable by the time onCreate runs.
                MultiDex.install(this);
        }
}
