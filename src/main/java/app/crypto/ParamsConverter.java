/*
 * Converts a RequestParams into a JSONObject. Each implementation decides the JSON layout.
 */
package app.crypto;

import org.json.JSONObject;

public interface ParamsConverter {
    JSONObject toJson(RequestParams params);
}
