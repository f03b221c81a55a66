package app.crypto;

import java.util.Collections;
import java.util.Map;

/**
 * The client whose headers go with each request; it adds none.
 */
public class HttpClient implements HeadersProvider {

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public static class HttpClientBuilder {
        public HttpClient build() {
            return new HttpClient();
        }
    }
}
