/*
 * An immutable set of values describing a request: API key, device model, OS name and version,
 * installation id, package name, locale, time zone, an integer platform code and a signature.
 * ParamsConverter turns an instance into JSON.
 */
package app.crypto;

public class RequestParams {
    public final String apiKey;
    public final String deviceModel;
    public final String osName;
    public final String osVersion;
    public final String installationId;
    public final String packageName;
    public final String locale;
    public final String timeZone;
    public final int platform;
    public final String signature;

    /**
     * Arguments are assigned in the order given. Because eight of them are Strings, a call that
     * swaps two of them still compiles.
     */
    public RequestParams(String apiKey, String deviceModel, String osName, String osVersion, String installationId,
                         String packageName, String locale, String timeZone, int platform, String signature) {
        this.apiKey = apiKey;
        this.deviceModel = deviceModel;
        this.osName = osName;
        this.osVersion = osVersion;
        this.installationId = installationId;
        this.packageName = packageName;
        this.locale = locale;
        this.timeZone = timeZone;
        this.platform = platform;
        this.signature = signature;
    }
}
