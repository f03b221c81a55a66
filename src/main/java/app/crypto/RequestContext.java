package app.crypto;

/**
 * What a request is made within; it carries nothing yet.
 */
public interface RequestContext {
}
