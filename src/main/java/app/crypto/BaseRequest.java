package app.crypto;

/**
 * Holds what a request is made of: its context, URL, method name, listener and HTTP verb.
 */
public class BaseRequest {
    protected final RequestContext context;
    protected final String url;
    protected final String method;
    protected final ResponseListener listener;
    protected final HttpMethod httpMethod;

    public BaseRequest(RequestContext context, String url, String method, ResponseListener listener, HttpMethod httpMethod) {
        this.context = context;
        this.url = url;
        this.method = method;
        this.listener = listener;
        this.httpMethod = httpMethod;
    }
}
