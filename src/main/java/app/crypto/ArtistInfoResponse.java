/*
 * Gson fills this from the "artist" key of an artist info reply.
 */
package app.crypto;

import com.google.gson.annotations.SerializedName;

public class ArtistInfoResponse {

    @SerializedName("artist")
    public
    ArtistInfo artist;
    public ArtistInfoResponse() {
    }
}
