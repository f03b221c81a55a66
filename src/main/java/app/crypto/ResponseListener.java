package app.crypto;

/**
 * Receives the outcome of a request; it declares no callback yet.
 */
public interface ResponseListener {
}
