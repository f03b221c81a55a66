package app.crypto;

/**
 * Base address of the remote config. The system property "remote.baseUrl", when set, replaces
 * it, and a test may also assign the field, so a run can point it at a server of its own.
 */
public class RemoteUrls {

    public static String baseUrl = System.getProperty("remote.baseUrl", EncodedConstants.decodedValue);
}
