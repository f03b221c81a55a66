// Stand-in for the Crashlytics crash reporter (not served here): a kit that reports nowhere.
package com.crashlytics.android;

public class Crashlytics {
    public static void logException(Throwable throwable) {
    }
}
