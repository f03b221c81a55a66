/*
 * A BaseRequest fixed to HTTP PUT. The other constructor arguments go to the superclass unchanged.
 */
package app.crypto;

public class PutRequest extends BaseRequest {
    public PutRequest(RequestContext context, String url, String method, ResponseListener listener) {
        super(context, url, method, listener, HttpMethod.PUT);
    }
}
