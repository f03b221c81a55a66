package app.crypto;

/**
 * The HTTP verb a request is sent with.
 */
public enum HttpMethod {
    PUT
}
