/*
 * Supplies a map of request headers. EMPTY_HEADERS always returns an empty map, and DEFAULT_CLIENT
 * is an HttpClient built with its builder's defaults.
 */
package app.crypto;

import java.util.Collections;
import java.util.Map;

public interface HeadersProvider {
    @Deprecated HeadersProvider EMPTY_HEADERS = new HeadersProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    HeadersProvider DEFAULT_CLIENT = new HttpClient.HttpClientBuilder()
            .build();

    Map<String, String> getHeaders();
}
