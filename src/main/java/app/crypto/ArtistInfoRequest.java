/*
 * Carries the artist name, which Gson writes under the JSON key "artist".
 */
package app.crypto;

import com.google.gson.annotations.SerializedName;

public class ArtistInfoRequest {

    @SerializedName("artist")
    public
    String artistName;

    public ArtistInfoRequest(String name) {
        this.artistName = name;
    }
}
